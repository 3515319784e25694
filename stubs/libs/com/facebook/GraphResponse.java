// Stand-in for the Facebook SDK's GraphResponse (the Graph API isn't reachable here)
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
