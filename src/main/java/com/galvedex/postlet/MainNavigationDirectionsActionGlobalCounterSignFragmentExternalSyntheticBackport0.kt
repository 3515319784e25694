package com.galvedex.postlet
