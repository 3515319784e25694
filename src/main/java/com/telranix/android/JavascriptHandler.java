/*
 * Embeds a large JavaScript collector in a small HTML page, runs it through WebView-backed
 * JavaScriptFuture objects and returns the string the script writes into a text input. The
 * constructor prepares the script text once and warms up a WebView with a stub page. getPayload
 * spends one overall millisecond budget across page building, up to two validation attempts and
 * the final wait for the result. It re-measures the remaining time before each step and throws
 * TimeoutException when nothing is left. The page template and the time helpers are stateless, so
 * jsc and context are the only state shared across calls.
 */
package com.telranix.android;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Reusable wrapper: one instance keeps the prepared script, and each getPayload call builds fresh
 * futures from it. Calls share no mutable state apart from the futures' own WebView work.
 */
class JavascriptHandler {
    /**
     * Full collector script with its final call rewritten in the constructor. It is set once and
     * inserted unchanged into every page that getPayload builds.
     */
    private final String jsc;
    /**
     * Passed to every JavaScriptFuture this class creates, including the priming one, so it must
     * be set before primeWebView runs.
     */
    private final Context context;

    /**
     * Logger instance obtained once at construction. It records the failure message before the
     * exception is thrown, and the time limit before the final wait.
     */
    private final DILogger diLogger = DILogger.getInstance();

    /**
     * Stores the context, prepares the script and then starts a throwaway WebView load.
     * Construction therefore already triggers WebView work on whatever thread JavaScriptFuture
     * uses.
     */
    public JavascriptHandler(Context context) {
        this.context = context;

        // The script builds an object with a collect(name) entry, stores it as window.fortyone,
        // and on collect writes a joined, escaped string of browser, screen, plugin, time zone and
        // similar readings into the element with that id or name. The replaceFirst pattern matches
        // the literal "();" only at the end of the text; \Z still matches when the one trailing
        // newline follows. It turns the outermost self-call into a call passing
        // {'compress':false}. That object reaches the script's init function, which reads
        // compress, so the collected value is written without the script's encoding step. If the
        // pattern found nothing, the text would stay as is, and the init function would default
        // compress to true.
        jsc = (
            "(function(H){var B,q,C,t,x,v,I,J,K,D,E,L,M,N,O,F;B=function(){return{h:[],G:[],ia:function(u){return{na:u,I:[],Ta:function(f,e){for(var c=0;c<e.length;c++)this.I[f+c]=e[c]},P:function(f){this.Ta(this.I.length,f)},K:function(){for(var f=this.I,e=this.na.toString(),c=0;c<f.length;c++)try{for(var d=e+=\"&\",b=\"\"+f[c](),a=\"\",g=/[%&]+/g,h=void 0,m=0,h=g.exec(b);null!==h;)a+=b.substring(m,h.index)+encodeURIComponent(h[0]),m=g.lastIndex,h=g.exec(b);a+=b.substring(m);e=d+a}catch(k){}return e}}}}}();q=function(u){function f(a){if(!g.test(a))throw Error();\n" +
                "a=a.split(\".\");for(var b=window,c=0;c<a.length;c++)b=b[a[c]];return b}function e(a,b){return\"string\"===typeof a&&\"string\"===typeof b&&a.length>=b.length?a.substr(0,b.length)===b:!1}var c=/^\\/\\//,d=/^[^:]+:/,b=/^https?:\\/\\/[^\\/]+/,a=/ (?:MSIE |Trident\\/7\\.0;.* rv:)(\\d+)/,g=/^[^.]+(?:\\.[^.]+)*$/;return{$:u,startsWith:e,v:function(a){for(var b=0;b<a.length;b++)try{var g=f(a[b]);if(g)return g}catch(c){}return\"\"},a:f,O:function(a){c.test(a)&&(a=document.URL.match(d)[0]+a);return(a=a.match(b))&&!e(document.URL,\n" +
                "a[0])?!1:!0},C:function(){var b=navigator.userAgent.match(a);return b?parseInt(b[1],10):null},D:function(){return window.XMLHttpRequest?new XMLHttpRequest:new ActiveXObject(\"Microsoft.XMLHTTP\")},S:function(a,b,g){var c=!1,d=!1,f=!1;try{var e=null,r=!1,G=function(){a.onreadystatechange=null;null!==e&&(clearTimeout(e),e=null);r=!0};a.onreadystatechange=function(){r||4!==a.readyState||(G(),a=null,g(d,f))};0!==b&&(e=setTimeout(function(){r||(d=!0,G(),a.abort(),a=null,g(d,f))},b));a.send();c=!0}catch(P){f=\n" +
                "!0,G(),a=null}finally{c||g(d,f)}},F:function(a,b,g,c){\"boolean\"===typeof c&&c?b=a.split(b):(c=a.indexOf(b),b=-1===c?[a]:[a.substring(0,c),a.substring(c+b.length)]);a=b[0];for(c=1;c<b.length;c++)a+=g+b[c];return a},fa:function(a){if(!a)return 0;if(Array.prototype.reduce)return a.split(\"\").reduce(function(a,b){a=(a<<5)-a+b.charCodeAt(0);return a&a},0);for(var b=0,c=0,g=a.length;c<g;c++)b=(b<<5)-b+a.charCodeAt(c),b=b&b;return b},H:function(a){return 0<=window.navigator.userAgent.indexOf(a)}}}(function(u){var f;\n" +
                "try{if(f=document.getElementById(u),null===f||\"undefined\"===typeof f)f=document.getElementsByName(u)[0]}catch(a){}if(null===f||\"undefined\"===typeof f)for(var e=0;e<document.forms.length;e++)for(var c=document.forms[e],d=0;d<c.elements.length;d++){var b=c[d];if(b.name===u||b.id===u)return b}return f});C=function(){return function(u){u=(\"0000000\"+((u/1E3|0)>>>0).toString(16)).slice(-8)+\"-\";for(var f=9;36>f;f++){var e;13===f||18===f||23===f?e=\"-\":14===f?e=\"4\":(e=16*Math.random()|0,19===f&&(e=e&3|8),\n" +
                "e=e.toString(16));u+=e}return u}}();t={l:[],J:[],j:2E3,A:null,T:[],u:null};x=function f(){function e(c,g,d){if(0==b)for(b=c,a=d;g.length;)g.shift().call(m,d)}function c(b,c){setTimeout(function(){try{var g=c.call(null,a);g instanceof Object&&g.then&&g.then instanceof Function?g.then(b.B,b.reject):b.B(g)}catch(d){b.reject(d)}},0)}function d(a,d,f){b==f?c(a,d):(1==f?g:h).push(function(){c(a,d)})}var b=0,a,g=[],h=[],m=this;this.B=function(a){e(1,g,a)};this.reject=function(a){e(-1,h,a)};this.then=function(a,\n" +
                "b){var c=new f;a instanceof Function&&d(c,a,1);b instanceof Function&&d(c,b,-1);return c}};v=function(f){return{Ra:f,Qa:function(e){var c=[];return{start:function(d){for(var b=0;b<e.length;b++)c.push(f(e[b]));if(c.length)for(var a=c.length,g=function(){d.g()||0<a&&0===--a&&d.b()},b=0;b<c.length;b++)c[b].ha(g);else d.b()},finish:function(d){if(d.U())for(d=0;d<c.length;d++)c[d].ga()}}}}}(function(f){return function(e){function c(){null!==h&&(clearTimeout(h),h=null);try{\"function\"===typeof e.finish&&\n" +
                "e.finish(d)}catch(c){}b=!0;a.B()}var d,b=!1,a=new f,g=!1,h=null,m=!1;d={g:function(){return b},b:function(){b||c()},ha:function(b){a.then(function(){b()})},ga:function(){b||(g=!0,c())},U:function(){return g},Va:function(){return m}};0<e.w&&(h=setTimeout(function(){h=null;b||(m=!0,c())},e.w));try{e.start(d)}catch(k){d.b()}return d}}(x));I=function(f,e){function c(a){if(!a)return d=4,null;if(a=!f.O(a)){var b=f.C();if(null!==b&&10>b)return d=8,null}return a}var d,b,a;d=3;a=null;b=\"\";return{o:function(){var g=\n" +
                "e.l[5],h=null;return{start:function(m){d=3;a=null;b=\"\";var k=!1;try{var l=c(g);if(null!==l){try{h=f.D()}catch(p){d=9;return}try{h.open(\"GET\",g,!0)}catch(p){d=1;return}f.S(h,e.j,function(c,g){try{if(!m.g())if(c)d=2;else if(g)d=6;else{var f=h;d=f.status;200===f.status&&((b=f.getResponseHeader(\"ETag\")||\"\")?b=b.replace(/\"/g,\"\"):d=7);b&&(a=l)}}catch(e){d=6}finally{m.b()}});k=!0}}catch(p){d=6}finally{k||m.b()}},finish:function(a){a.U()&&(d=5);h=null}}},Aa:function(){return b},M:function(){return a},N:function(){return d}}}(q,\n" +
                "t,v);J=function(f,e){function c(a){return f.O(a)||(a=f.C(),8!==a&&9!==a)?!1:!0}function d(a,b,c){function d(){a&&!e&&(a.onload=a.onerror=a.ontimeout=null,e=!0);a=null;c(f)}var f=!1,e=!1,p=!1;try{a.onload=function(){f=!0;d()},a.onerror=a.ontimeout=d,a.timeout=b,a.send(),p=!0}catch(A){}finally{p||d()}}var b=null;return{o:function(){return{start:function(a){try{var g=e.l[1],h=e.l[2];if(g&&h){var m;(function(a,b){c(a)?(m=new XDomainRequest,m.open(\"POST\",a),d(m,e.j,b)):(m=f.D(),m.open(\"POST\",a,!0),f.S(m,\n" +
                "e.j,function(){b(200===m.status)}))})(g,function(c){var g=new Date;if(!a.g()){try{if(c&&m.responseText){var d=m.responseText.replace(/[^ -~](?:.|\\n)*/,\"\");f.$(h).value=d;b=g}}catch(e){}a.b()}})}else a.b()}catch(k){a.b()}}}},za:function(){return b}}}(q,t,v);K=function(f,e){var c=!1,d=!1;return{ra:function(){return{start:function(b){c=!1;try{(window.requestFileSystem||window.webkitRequestFileSystem)(0,0,function(){b.b()},function(){b.g()||(c=!0,b.b())})}catch(a){b.b()}},w:e.j}},pa:function(){var b=\n" +
                "window.indexedDB||window.mozIndexedDB||window.webkitIndexedDB||window.msIndexedDB,a;return{start:function(c){d=!1;try{a=b.open(\"pbtest\"),a.onsuccess=function(){if(!c.g())try{a.result.close()}finally{c.b()}},a.onerror=function(){c.g()||(d=!0,c.b())}}catch(f){c.b()}},finish:function(){a&&(a=a.onsuccess=a.onerror=null);b&&b.deleteDatabase(\"pbtest\")},w:e.j}},L:function(){var b;if(!(b=c||d))a:{if(b=window.localStorage)try{b.setItem(\"pbtest\",1),b.removeItem(\"pbtest\")}catch(a){b=!0;break a}b=!1}b||window.indexedDB||\n" +
                "(b=f.C(),b=null!==b&&10<=b||f.H(\"Edge/\"));b||(b=f.H(\"Focus/\"));return b}}}(q,t,v);D=function(f){var e=null;return{qa:function(){var c,d=null;return{start:function(b){e=null;try{c=document.createElement(\"div\"),c.setAttribute(\"class\",\"pub_300x250 pub_300x250m pub_728x90 text-ad textAd text_ad text_ads text-ads text-ad-links adsbox\"),c.setAttribute(\"style\",f.F(\"width:1px;height:1px;position:absolute;left:-10000px;right:-1000px;\",\";\",\"!important;\",!0)),document.body.appendChild(c),d=setTimeout(function(){d=\n" +
                "null;if(!b.g())try{e=!(c&&c.parentNode&&!c.getAttribute(\"abp\")&&c.offsetParent&&0!==c.offsetWidth&&0!==c.offsetHeight&&0!==c.clientWidth&&0!==c.clientHeight)}finally{b.b()}},100)}catch(a){b.b()}},finish:function(){c&&(c.parentNode&&c.parentNode.removeChild(c),c=null);null!==d&&(clearTimeout(d),d=null)}}},L:function(){return e}}}(q,t,v);E=function(){function f(b){var a;37>b?11>b?b?a=b+47:a=46:a=b+54:38>b?a=95:a=b+59;return String.fromCharCode(a)}function e(b){function a(a){d=d<<a[0]|a[1];for(e+=a[0];6<=\n" +
                "e;)a=d>>e-6&63,g+=f(a),e-=6,d^=a<<e}var g=\"\",d=0,e=0;a([6,(b.length&7)<<3|0]);a([6,b.length&56|1]);for(var k=0;k<b.length;k++){if(void 0===c[b.charCodeAt(k)])return;a(c[b.charCodeAt(k)])}a(c[0]);0<e&&a([6-e,0]);return g}var c={1:[4,15],110:[8,239],74:[8,238],57:[7,118],56:[7,117],71:[8,233],25:[8,232],101:[5,28],104:[7,111],4:[7,110],105:[6,54],5:[7,107],109:[7,106],103:[9,423],82:[9,422],26:[8,210],6:[7,104],46:[6,51],97:[6,50],111:[6,49],7:[7,97],45:[7,96],59:[5,23],15:[7,91],11:[8,181],72:[8,180],\n" +
                "27:[8,179],28:[8,178],16:[7,88],88:[10,703],113:[11,1405],89:[12,2809],107:[13,5617],90:[14,11233],42:[15,22465],64:[16,44929],0:[16,44928],81:[9,350],29:[8,174],118:[8,173],30:[8,172],98:[8,171],12:[8,170],99:[7,84],117:[6,41],112:[6,40],102:[9,319],68:[9,318],31:[8,158],100:[7,78],84:[6,38],55:[6,37],17:[7,73],8:[7,72],9:[7,71],77:[7,70],18:[7,69],65:[7,68],48:[6,33],116:[6,32],10:[7,63],121:[8,125],78:[8,124],80:[7,61],69:[7,60],119:[7,59],13:[8,117],79:[8,116],19:[7,57],67:[7,56],114:[6,27],83:[6,\n" +
                "26],115:[6,25],14:[6,24],122:[8,95],95:[8,94],76:[7,46],24:[7,45],37:[7,44],50:[5,10],51:[5,9],108:[6,17],22:[7,33],120:[8,65],66:[8,64],21:[7,31],106:[7,30],47:[6,14],53:[5,6],49:[5,5],86:[8,39],85:[8,38],23:[7,18],75:[7,17],20:[7,16],2:[5,3],73:[8,23],43:[9,45],87:[9,44],70:[7,10],3:[6,4],52:[5,1],54:[5,0]},d=\"%20 ;;; %3B %2C und fin ed; %28 %29 %3A /53 ike Web 0; .0 e; on il ck 01 in Mo fa 00 32 la .1 ri it %u le\".split(\" \");return{V:function(b){for(var a=b,c=0;d[c];c++)a=a.split(d[c]).join(String.fromCharCode(c+\n" +
                "1));a=e(a);if(void 0===a)return b;for(var c=65535,h=0;h<b.length;h++)c=(c>>>8|c<<8)&65535,c^=b.charCodeAt(h)&255,c^=(c&255)>>4,c^=c<<12&65535,c^=(c&255)<<5&65535;c&=65535;b=\"\"+f(c>>>12);b+=f(c>>>6&63);b+=f(c&63);return a+b}}}();L=function(f){function e(){r||(r=A);try{isNaN(screen.logicalXDPI)||isNaN(screen.systemXDPI)?window.navigator.msMaxTouchPoints?r=l:!window.chrome||window.opera||f.H(\" Opera\")?0<Object.prototype.toString.call(window.HTMLElement).indexOf(\"Constructor\")?r=m:\"orientation\"in window&&\n" +
                "\"webkitRequestAnimationFrame\"in window?r=h:\"webkitRequestAnimationFrame\"in window?r=g:f.H(\"Opera\")?r=c:window.devicePixelRatio?r=d:.001<b().zoom&&(r=b):r=k:r=p}catch(a){}return r()}function c(){var a=window.top.outerWidth/window.top.innerWidth,a=Math.round(100*a)/100;return{zoom:a,i:a*w()}}function d(){return{zoom:b().zoom,i:w()}}function b(){var b=a(),b=Math.round(100*b)/100;return{zoom:b,i:b}}function a(){function a(c,d,g){var f=(c+d)/2;return 0>=g||1E-4>d-c?f:b(\"(min--moz-device-pixel-ratio:\"+\n" +
                "f+\")\").matches?a(f,d,g-1):a(c,f,g-1)}var b,c,d,g;window.matchMedia?b=window.matchMedia:(c=document.getElementsByTagName(\"head\")[0],d=document.createElement(\"style\"),c.appendChild(d),g=document.createElement(\"div\"),g.className=\"mediaQueryBinarySearch\",g.style.display=\"none\",document.body.appendChild(g),b=function(a){d.sheet.insertRule(\"@media \"+a+\"{.mediaQueryBinarySearch {text-decoration: underline} }\",0);a=\"underline\"===getComputedStyle(g,null).textDecoration;d.sheet.deleteRule(0);return{matches:a}});\n" +
                "var f=a(0,10,20);g&&(c.removeChild(d),document.body.removeChild(g));return f}function g(){var a=document.createElement(\"div\");a.innerHTML=\"1<br>2<br>3<br>4<br>5<br>6<br>7<br>8<br>9<br>0\";a.setAttribute(\"style\",\"font: 100px/1em sans-serif; -webkit-text-size-adjust: none; text-size-adjust: none; height: auto; width: 1em; padding: 0; overflow: visible;\".replace(/;/g,\" !important;\"));var b=document.createElement(\"div\");b.setAttribute(\"style\",\"width:0; height:0; overflow:hidden; visibility:hidden; position: absolute;\".replace(/;/g,\n" +
                "\" !important;\"));b.appendChild(a);document.body.appendChild(b);a=1E3/a.clientHeight;a=Math.round(100*a)/100;document.body.removeChild(b);return{zoom:a,i:a*w()}}function h(){var a=(90==Math.abs(window.orientation)?screen.height:screen.width)/window.innerWidth;return{zoom:a,i:a*w()}}function m(){var a=Math.round(document.documentElement.clientWidth/window.innerWidth*100)/100;return{zoom:a,i:a*w()}}function k(){var a=Math.round(window.outerWidth/window.innerWidth*100)/100;return{zoom:a,i:a*w()}}function l(){var a=\n" +
                "Math.round(document.documentElement.offsetHeight/window.innerHeight*100)/100;return{zoom:a,i:a*w()}}function p(){var a=Math.round(screen.deviceXDPI/screen.logicalXDPI*100)/100;return{zoom:a,i:a*w()}}function A(){return{zoom:1,i:1}}function w(){return window.devicePixelRatio||1}var r;return{zoom:function(){return e().zoom},X:function(){return e().i}}}(q);M=function(){var f={Flash:[\"ShockwaveFlash.ShockwaveFlash\",function(c){return c.getVariable(\"$version\")}],Director:[\"SWCtl.SWCtl\",function(c){return c.ShockwaveVersion(\"\")}]},\n" +
                "e;try{e=document.createElement(\"span\"),\"undefined\"!==typeof e.addBehavior&&e.addBehavior(\"#default#clientCaps\")}catch(d){}var c={};return{f:function(c){var b=\"\";try{\"undefined\"!==typeof e.getComponentVersion&&(b=e.getComponentVersion(c,\"ComponentID\"))}catch(a){c=a.message.length,b=escape(a.message.substr(0,40<c?40:c))}return b},s:function(d){return c[d]},ua:function(){for(var d=\"Acrobat;Flash;QuickTime;Java Plug-in;Director;Office\".split(\";\"),b=0;b<d.length;b++){var a=d[b],g=a,e=a,a=\"\";try{if(navigator.plugins&&\n" +
                "navigator.plugins.length)for(var m=new RegExp(e+\".* ([0-9._]+)\"),e=0;e<navigator.plugins.length;e++){var k=m.exec(navigator.plugins[e].name);null===k&&(k=m.exec(navigator.plugins[e].description));k&&(a=k[1])}else if(window.ActiveXObject&&f[e])try{var l=new ActiveXObject(f[e][0]),a=f[e][1](l)}catch(p){a=\"\"}}catch(p){a=p.message}c[g]=a}},c:function(c){try{if(navigator.plugins&&navigator.plugins.length)for(var b=0;b<navigator.plugins.length;b++){var a=navigator.plugins[b];if(0<=a.name.indexOf(c))return a.name+\n" +
                "(a.description?\"|\"+a.description:\"\")}}catch(g){}return\"\"},Da:function(){var c=\"\";if(navigator.plugins&&navigator.plugins.length)for(var b=0;b<navigator.plugins.length;b++){var a=navigator.plugins[b];a&&(c+=a.name+a.filename+a.description+a.version)}return c}}}();N=function(f,e){function c(b){a=b.status;var c=[\"\",\"\",\"\"];try{m=b.getResponseHeader(\"cache-control\");for(var d=b.getAllResponseHeaders().toLowerCase().split(\"\\n\"),e=[\"warning\",\"x-cache\",\"via\"],h=0;h<e.length;h++)for(var y=0;y<d.length;y++)if(f.startsWith(d[y],\n" +
                "e[h]+\":\")){c[h]=b.getResponseHeader(e[h]);break}}catch(z){}k=c[0];l=c[1];p=c[2];200===b.status&&((b=b.getResponseHeader(\"Last-Modified\"))||((b=(void 0).getResponseHeader(\"Expires\"))?(b=new Date(b),b.setTime(b.getTime()-31536E6),b=b.toUTCString()):b=void 0),(g=b||\"\")||(a=7))}function d(b){if(!b)return a=4,null;if(b=!f.O(b)){var c=f.C();if(null!==c&&10>c)return a=8,null}return b}function b(){a=3;h=null;g=m=k=l=p=\"\"}var a,g,h,m,k,l,p;b();return{o:function(){var m=e.l[0],k=null;return{start:function(l){b();\n" +
                "var p=!1;try{var q=d(m);if(null!==q){try{k=f.D()}catch(y){a=9;return}try{k.open(\"GET\",m,!0)}catch(y){a=1;return}f.S(k,e.j,function(b,d){try{l.g()||(b?a=2:d?a=6:(c(k),g&&(h=q)))}catch(e){a=6}finally{l.b()}});p=!0}}catch(y){a=6}finally{p||l.b()}},finish:function(b){b.U()&&(a=5);k=null}}},Ua:function(){try{var m=e.l[0];b();var k=d(m);if(null!==k){var l;try{l=f.D()}catch(p){a=9;return}try{l.open(\"GET\",m,!1)}catch(p){a=1;return}l.send();c(l);g&&(h=k)}}catch(p){a=6}},Ca:function(){return g},M:function(){return h},\n" +
                "N:function(){return a},ya:function(){return m},Ja:function(){return k},La:function(){return l},Ia:function(){return p}}}(q,t,v);O=function(){function f(a){c=new Date(a.getTime());d=e(1);b=e(7)}function e(a){a--;var b=c.getTime(),d=c.getFullYear(),e=new Date(d,a,15),f=e,l=e;e.getTime()<=b?l=new Date(d+1,a,15):f=new Date(d-1,a,15);return(b-f.getTime()<l.getTime()-b?f:l).getTimezoneOffset()}var c,d,b;f(new Date);return{Sa:f,Ka:function(){return d},Ga:function(){return b},Oa:function(){return b!==d},\n" +
                "Na:function(){return b!==d&&c.getTimezoneOffset()===Math.min(d,b)},Fa:function(){return Math.max(d,b)}}}();F=function(){function f(d){return c&&\"function\"===typeof d?d.apply(this):\"\"}var e={platform:\"\",platformVersion:\"\",architecture:\"\",model:\"\",uaFullVersion:\"\"},c=void 0!==navigator.userAgentData;return{oa:c,Pa:function(){return f(function(){try{return navigator.userAgentData.mobile}catch(c){return\"\"}})},Z:function(){return f(function(){try{return navigator.userAgentData.brands[0].brand}catch(c){return\"\"}})},\n" +
                "xa:function(){return f(function(){try{return navigator.userAgentData.brands[0].version}catch(c){return\"\"}})},ta:function(){return{start:function(d){try{c?navigator.userAgentData.getHighEntropyValues(Object.keys(e)).then(function(b){d.g()||(e=b,d.b())}):d.b()}catch(b){d.b()}}}},da:function(){return e.platform},ea:function(){return e.platformVersion},Y:function(){return e.architecture},ba:function(){return e.model},aa:function(){return e.uaFullVersion}}}();D=function(f,e,c,d,b,a,g,h,m,k,l,p){function A(a){w();\n" +
                "try{if(!a)return q();var b;b=c.$(a);if(null!==b)try{b.value=q()}catch(d){b.value=escape(d.message)}}catch(d){}}function w(){b.A&&(b.A.ga(),b.A=null)}function r(a,c){for(var d=[],e=0;e<a.length;e++)try{d.push(a[e]())}catch(g){}d=m.Qa(d);d=m.Ra(d);\"function\"===typeof c&&d.ha(c);b.A=d}function q(){x=new Date;k.Sa(x);g.ua();for(var c=\"\",d=0;d<a.h.length;d++){var f;try{f=a.h[d]()}catch(h){f=\"\"}c+=escape(f);c+=\";\"}c+=escape(b.u.K())+\";\";for(d=0;d<a.G.length;d++)c=a.G[d](c);return y?e.V(c):c}function t(a){return function(){return a}}\n" +
                "var y=!0,z={},v=\"\",n=t(\"\");b.u=new a.ia(3);b.u.P([function(){return v},function(){return h.ya()},function(){return h.Ja().replace(/ *(\\d{3}) [^ ]*( \"[^\"\\\\]*(\\\\(.|\\n)[^\"\\\\]*)*\"){1,2} */g,function(a,b){return b})},function(){return h.La()},function(){return h.Ia()},function(){var a=f.L();return\"boolean\"===typeof a?0+a:\"\"},function(){return c.a(\"devicePixelRatio\")},function(){return Math.round(window.screen.width*d.X())},function(){return Math.round(window.screen.height*d.X())},function(){return c.a(\"screen.left\")},\n" +
                "function(){return c.a(\"screen.top\")},function(){return c.a(\"innerWidth\")},function(){return c.a(\"outerWidth\")},function(){return d.zoom().toFixed(2)},function(){return c.a(\"navigator.languages\")}]);var x;a.h=[t(\"TF1\"),t(\"030\"),function(){return ScriptEngineMajorVersion()},function(){return ScriptEngineMinorVersion()},function(){return ScriptEngineBuildVersion()},function(){return g.f(\"{7790769C-0471-11D2-AF11-00C04FA35D02}\")},function(){return g.f(\"{89820200-ECBD-11CF-8B85-00AA005B4340}\")},function(){return g.f(\"{283807B5-2C60-11D0-A31D-00AA00B92C03}\")},\n" +
                "function(){return g.f(\"{4F216970-C90C-11D1-B5C7-0000F8051515}\")},function(){return g.f(\"{44BBA848-CC51-11CF-AAFA-00AA00B6015C}\")},function(){return g.f(\"{9381D8F2-0288-11D0-9501-00AA00B911A5}\")},function(){return g.f(\"{4F216970-C90C-11D1-B5C7-0000F8051515}\")},function(){return g.f(\"{5A8D6EE0-3E18-11D0-821E-444553540000}\")},function(){return g.f(\"{89820200-ECBD-11CF-8B85-00AA005B4383}\")},function(){return g.f(\"{08B0E5C0-4FCB-11CF-AAA5-00401C608555}\")},function(){return g.f(\"{45EA75A0-A269-11D1-B5BF-0000F8051515}\")},\n" +
                "function(){return g.f(\"{DE5AED00-A4BF-11D1-9948-00C04F98BBC9}\")},function(){return g.f(\"{22D6F312-B0F6-11D0-94AB-0080C74C7E95}\")},function(){return g.f(\"{44BBA842-CC51-11CF-AAFA-00AA00B6015B}\")},function(){return g.f(\"{3AF36230-A269-11D1-B5BF-0000F8051515}\")},function(){return g.f(\"{44BBA840-CC51-11CF-AAFA-00AA00B6015C}\")},function(){return g.f(\"{CC2A9BA0-3BDD-11D0-821E-444553540000}\")},function(){return g.f(\"{08B0E5C0-4FCB-11CF-AAA5-00401C608500}\")},function(){return c.a(\"navigator.appCodeName\")},\n" +
                "function(){return c.a(\"navigator.appName\")},function(){return c.a(\"navigator.appVersion\")},function(){return c.v([\"navigator.productSub\",\"navigator.appMinorVersion\"])},function(){return c.a(\"navigator.browserLanguage\")},function(){return c.a(\"navigator.cookieEnabled\")},function(){return c.v([\"navigator.oscpu\",\"navigator.cpuClass\"])},n,function(){return c.a(\"navigator.platform\")},function(){return c.a(\"navigator.systemLanguage\")},function(){return p.K()},function(){return c.v([\"navigator.language\",\n" +
                "\"navigator.userLanguage\"])},function(){return c.a(\"document.defaultCharset\")},function(){return c.a(\"document.domain\")},function(){return c.a(\"screen.deviceXDPI\")},function(){return c.a(\"screen.deviceYDPI\")},function(){return c.a(\"screen.fontSmoothingEnabled\")},function(){return c.a(\"screen.updateInterval\")},function(){return k.Oa()},function(){return k.Na()},function(){return\"@UTC@\"},function(){return-k.Fa()/60},function(){return(new Date(2005,5,7,21,33,44,888)).toLocaleString().replace(/\\u200e/g,\n" +
                "\"\")},function(){return c.a(\"screen.width\")},function(){return c.a(\"screen.height\")},function(){return g.s(\"Acrobat\")},function(){return g.s(\"Flash\")},function(){return g.s(\"QuickTime\")},function(){return g.s(\"Java Plug-in\")},function(){return g.s(\"Director\")},function(){return g.s(\"Office\")},function(){return\"@CT@\"},function(){return k.Ka()},function(){return k.Ga()},function(){return x.toLocaleString().replace(/\\u200e/g,\"\")},function(){return c.a(\"screen.colorDepth\")},function(){return c.a(\"screen.availWidth\")},\n" +
                "function(){return c.a(\"screen.availHeight\")},function(){return c.a(\"screen.availLeft\")},function(){return c.a(\"screen.availTop\")},function(){return g.c(\"Acrobat\")},function(){return g.c(\"Adobe SVG\")},function(){return g.c(\"Authorware\")},function(){return g.c(\"Citrix ICA\")},function(){return g.c(\"Director\")},function(){return g.c(\"Flash\")},function(){return g.c(\"MapGuide\")},function(){return g.c(\"MetaStream\")},function(){return g.c(\"PDF Viewer\")},function(){return g.c(\"QuickTime\")},function(){return g.c(\"RealOne\")},\n" +
                "function(){return g.c(\"RealPlayer Enterprise\")},function(){return g.c(\"RealPlayer Plugin\")},function(){return g.c(\"Seagate Software Report\")},function(){return g.c(\"Silverlight\")},function(){return g.c(\"Windows Media\")},function(){return g.c(\"iPIX\")},function(){return g.c(\"nppdf.so\")},function(){var a=document.createElement(\"span\");a.innerHTML=\"&nbsp;\";a.style.position=\"absolute\";a.style.left=\"-9999px\";document.body.appendChild(a);var b=a.offsetHeight;document.body.removeChild(a);return b},n,n,n,\n" +
                "n,n,n,n,n,n,n,n,n,n,n,function(){return\"7.1.0-0\"},n,function(){return h.Ca()},n,n,n,n,n,function(){var a=h.M();return\"boolean\"===typeof a?0+a:\"\"},function(){return h.N()},function(){return\"0\"},n,n,n,n,function(){return(c.fa(g.Da())>>>0).toString(16)+\"\"},function(){return c.v([\"navigator.doNotTrack\",\"navigator.msDoNotTrack\"])},n,n,n,n,n,n,function(){return l.Pa()},function(){return l.Z()},function(){return l.xa()},function(){return l.da()},function(){return l.ea()},function(){return l.Y()},function(){return l.ba()},\n" +
                "function(){return l.aa()}];a.G=[function(a){return c.F(a,escape(\"@UTC@\"),(new Date).getTime())},function(a){return c.F(a,escape(\"@CT@\"),(new Date).getTime()-x.getTime())}];b.J.push(h.o,function(){return{start:function(a){v=\"\";try{navigator.getBattery().then(function(b){a.g()||(v=[b.charging,b.chargingTime,b.dischargingTime,b.level].join(),a.b())})}catch(b){a.b()}},w:b.j}},f.qa,l.ta);z.collect=A;z.f1b5=e.V;z.startCollect=function(a,c){w();var d=Math.random()+1&&\"@_CUSTOMOPTIONS_@\";b.l=c?c:\"string\"!==\n" +
                "typeof d?d:[];r(b.J,a);for(d=0;d<b.T.length;d++)b.T[d]()};z.setResource=function(a,c,d){w();b.l=[a];2<arguments.length?r([h.o],d):h.Ua()};return function(a){a=a||{};var b=a.ctx||window;y=a.hasOwnProperty(\"compress\")?a.compress:!0;b.fortyone=z;y&&(a=navigator.userAgent.toLowerCase(),\"Gecko\"===navigator.product&&2>=parseInt(a.substring(a.indexOf(\"rv:\")+3,a.indexOf(\")\",a.indexOf(\"rv:\")+3)).split(\".\")[0],10)&&A())}}(D,E,q,L,t,B,M,N,v,O,F,function(f,e,c,d){return{K:function(){if(!f.oa)return e.a(\"navigator.userAgent\");\n" +
                "var b=f.Z();if(-1===b.toLowerCase().indexOf(\"chrome\"))return e.a(\"navigator.userAgent\");var a=f.da(),b={CH_architecture:f.Y(),CH_platform:a,CH_platformVersion:f.ea(),CH_BrowserName:b.replace(\"Google \",\"\"),CH_UAFullVersion:f.aa(),CH_model:f.ba()};return-1<a.toLowerCase().indexOf(\"mac os\")?d.R(c.ja,b):-1<a.toLowerCase().indexOf(\"windows\")?d.R(c.la,b):-1<a.toLowerCase().indexOf(\"android\")?d.R(c.ka,b):e.a(\"navigator.userAgent\")}}}(F,q,{ja:\"Mozilla/5.0 (Macintosh; {{CH_architecture}} {{CH_platform}} {{CH_platformVersion}}) AppleWebKit/537.36 (KHTML, like Gecko) {{CH_BrowserName}}/{{CH_UAFullVersion}} Safari/537.36\",\n" +
                "la:\"Mozilla/5.0 ({{CH_platform}} NT {{CH_platformVersion}}; {{CH_architecture}}) AppleWebKit/537.36 (KHTML, like Gecko) {{CH_BrowserName}}/{{CH_UAFullVersion}} Safari/537.36\",ka:\"Mozilla/5.0 (Linux; {{CH_platform}} {{CH_platformVersion}}; {{CH_model}}) AppleWebKit/537.36 (KHTML, like Gecko) {{CH_BrowserName}}/{{CH_UAFullVersion}} Mobile Safari/537.36\"},{R:function(f,e){for(var c in e)e.hasOwnProperty(c)&&(f=f.replace(\"{{\"+c+\"}}\",e[c]));return f}}));E=function(f,e){function c(a,b,c){function d(a){l.reject(a)}\n" +
                "function f(a){l.B(a)}var l=new e;try{try{a[b].apply(a,c).then(f,d)}catch(p){a[b].apply(a,c.concat([f,d]))}}catch(p){d(p)}return l}var d=window.mozRTCPeerConnection||window.webkitRTCPeerConnection||window.RTCPeerConnection,b=[];return{sa:function(){var a=null,e=null;return{start:function(f){try{b=[],a=new d({iceServers:[]}),a.onicecandidate=function(a){if(!f.g()){var c;a:{try{var d=a.candidate;if(d){var e=d.candidate;if(e){b.push(e);c=!0;break a}}}catch(g){}c=!1}c||f.b()}},e=a.createDataChannel(\"\"),\n" +
                "c(a,\"createOffer\",[]).then(function(b){if(!f.g())return c(a,\"setLocalDescription\",[b])}).then(null,function(){f.g()||f.b()})}catch(m){f.b()}},finish:function(){a&&(a.onicecandidate=null,e&&(e.close(),e=null),a.close(),a=null)},w:f.j}},va:function(){for(var a=\"\",c=\"\",d=0;d<b.length;d++){var e=b[d].replace(/^[^:]*:/,\"\").split(\" \");8<=e.length&&(a+=c+e[4]+\" \"+e[7],c=\",\")}return a}}}(t,x);x=function(){var f=[\"webgl\",\"experimental-webgl\",\"moz-webgl\",\"webkit-3d\"],e=/android|\\badr\\b|silk|kindle/i;return{Ha:function(){if(window.WebGLRenderingContext&&\n" +
                "!e.test(navigator.userAgent)){for(var c=document.createElement(\"canvas\"),d=null,b=0;b<f.length&&!d;b++)d=c.getContext(f[b]);if(d.getExtension(\"WEBGL_debug_renderer_info\"))return d.getParameter(37446)}return null},ma:function(){if(!window.WebGLRenderingContext)throw Error();var c={m:null,W:null,ca:function(c){return this.m.getParameter(c)},wa:function(c){return this.m.getContextAttributes()[c]},Ea:function(c,b){return this.m.getShaderPrecisionFormat(c,b)},Ba:function(){return this.m.getSupportedExtensions()},\n" +
                "Ma:function(){if(!this.m){for(var c=document.createElement(\"canvas\"),b=0;b<f.length;b++){var a=f[b];if(this.m=c.getContext(a)){this.W=a;return}}throw Error();}}};c.Ma();return c}}}();C=function(f,e,c,d,b,a,g,h,m,k,l){var p=\"\",q=\"\";a.G[0]=function(a){return f.F(a,escape(\"@UTC@\"),(b.za()||new Date).getTime())};a.h[106]=function(){return\"1\"};a.h[108]=function(){return p};a.h[109]=function(){return q};a.h[110]=function(){return e((new Date).getTime())};a.h[113]=function(){return 0+g.L()};a.h[114]=function(){return c.Aa()};\n" +
                "a.h[115]=function(){var a=c.M();return\"boolean\"===typeof a?0+a:\"\"};a.h[116]=function(){return c.N()};a.h[118]=function(){return l.Ha()||\"\"};d.u.P([function(){return k.va()}]);d.J.push(b.o,c.o,k.sa,g.pa,g.ra);d.T.push(function(){p=q=\"\";var a=d.l,b=a[3];if(b){a=a[4];a:{for(var c=b+\"=\",f=document.cookie.split(/; */g),g=0;g<f.length;g++){var h=f[g];if(0===h.indexOf(c)){q=h.substring(c.length,h.length);break a}}q=\"\"}q?p=\"0\":(c=(new Date).getTime(),q=e(c),document.cookie=b+\"=\"+q+\"; expires=\"+(new Date(c+\n" +
                "63072E6)).toUTCString()+(a?\"; domain=.\"+a:\"\")+\"; path=/\",p=\"1\")}});return function(a){h(a)}}(q,C,I,t,J,B,K,D,v,E,x);(function(f){\"undefined\"!==typeof H?f(H):f()})(function(f,e,c,d,b){function a(a,b){return function(){var c=l.Ea(a,b);return c.rangeMin+\",\"+c.rangeMax+\",\"+c.precision}}function g(a){return function(){return l.ca(a).join(\",\")}}function h(a){return function(){return l.ca(a).toString()}}var m,k,l=null;f.h[106]=function(){return\"2\"};d.u.P([function(){m=new (c.v([\"AudioContext\",\"webkitAudioContext\"]));\n" +
                "k=m.destination;return m.sampleRate},function(){return k.maxChannelCount},function(){return k.numberOfInputs},function(){return k.numberOfOutputs},function(){return k.channelCount},function(){return k.channelCountMode},function(){return k.channelInterpretation},function(){l||(l=new b.ma);return l.W},h(7938),h(35724),h(7936),h(7937),function(){return l.wa(\"antialias\")?\"1\":\"0\"},h(3410),h(3411),h(3412),h(3414),h(3415),h(34024),h(35661),h(34076),h(36349),h(34930),h(34921),h(36347),g(33902),g(33901),g(3386),\n" +
                "a(35633,36338),a(35633,36337),a(35632,36338),a(35632,36337),function(){var a=l.Ba().join(\",\");return(c.fa(a)>>>0).toString(16)}]);return function(a){e(a)}}(B,C,q,t,x))})();\n"
        ).replaceFirst("\\(\\);\\Z", "({'compress':false});");

        // Runs last because it reads this.context, which was assigned above. The jsc field is
        // final and already set by this point.
        primeWebView();
    }

    /**
     * The timeout is a total budget in milliseconds for the whole call, not a per-step limit.
     * Worked example on a real device with timeout 1000: the first future gets clamp(200, about
     * 1000) = 200 ms. If it fails, the second gets clamp(1500, about 800) = 800 ms. If that also
     * fails, the first is checked again with 0, and only then is ExecutionException thrown.
     * Whatever time remains goes to future.get.
     */
    public String getPayload(long timeout) throws ExecutionException, InterruptedException, TimeoutException {
        // System.nanoTime is monotonic, so changes to the wall clock during the call do not
        // shorten or stretch the budget.
        long timeReference = System.nanoTime();
        // Rejects a zero or negative timeout up front, before any page is built or any WebView is
        // involved.
        checkTime(timeout);

        // Devices whose Build.DEVICE begins with "generic" get 1500 ms for the first validation
        // instead of 200. Only that first wait depends on this flag.
        final boolean isEmulator = Build.DEVICE.startsWith("generic");
        // Built once per call, and the same HTML string feeds both futures, so a retry loads an
        // identical page.
        String htmlPage = getHtmlPage(jsc);
        // Building the page may have consumed the budget. This checkpoint stops before a future is
        // created if no time is left.
        checkTime(remainingMillis(timeReference, timeout));
        JavaScriptFuture future = new JavaScriptFuture(context, htmlPage);
        // The first attempt is capped at the device-dependent limit or the remaining time,
        // whichever is smaller. For example, 120 ms left on a real device gives clamp(200, 120) =
        // 120.
        if (!future.validate(clamp(isEmulator ? 1500 : 200, remainingMillis(timeReference, timeout)))) {
            // Another checkpoint, so a failed first attempt that used up the budget throws
            // TimeoutException instead of starting a second WebView load.
            checkTime(remainingMillis(timeReference, timeout));
            // The first future is kept rather than dropped. It is consulted again below if this
            // second one also fails.
            JavaScriptFuture future2 = new JavaScriptFuture(context, htmlPage);
            if (!future2.validate(clamp(1500, remainingMillis(timeReference, timeout)))) {
                // A zero budget gives the earlier future one more check without granting it
                // further waiting time. If it passes, it stays as the future whose result is
                // returned.
                if (!future.validate(0)) { // Check if first is valid.
                    String message = "Couldn't get a valid WebView";
                    diLogger.logError(message);
                    // The cause is the library's own exception type, and fillInStackTrace returns
                    // that same instance. Callers therefore see ExecutionException with this
                    // message in its cause.
                    throw new ExecutionException(new TelraNixException(message).fillInStackTrace());
                }
            } else {
                // From here on, only the second future is read. The first is left to whatever
                // cleanup JavaScriptFuture does on its own.
                future = future2;
            }
        }
        // There is no checkTime here, so an exhausted budget still reaches get. Math.max passes 0
        // instead of a negative number in that case.
        long timeLeft = Math.max(0L, remainingMillis(timeReference, timeout));
        diLogger.logDebug("Waiting for JSC execution with time limit = " + timeLeft);
        // Returns the value the page reports, and propagates get's ExecutionException,
        // InterruptedException or TimeoutException unchanged to the caller.
        return future.get(timeLeft, TimeUnit.MILLISECONDS);
    }

    /**
     * The future is neither stored nor awaited. Tracing the stub: var fortyone creates a window
     * property, so the third script's check passes. The stub collect does nothing, so resolve
     * receives the input's initial empty value.
     */
    private void primeWebView() {
        // Loads a page with a stub entry point so a WebView is set up ahead of the real payload.
        new JavaScriptFuture(context,
                getHtmlPage("var fortyone = {}; var collect = function(name) {}; fortyone['collect'] = collect;"));
    }

    /**
     * The order of the three scripts matters. The first sets up window.TelraNix and calls
     * start(). The second defines fortyone. The third calls collect on the input and reports its
     * value. The input element sits before the last script so it already exists in the DOM when
     * collect('js') runs and getElementById('js') reads it. If no TelraNix object already
     * exists on the window, each bridge call becomes a JSON string of the form {"method": ...,
     * "arguments": [...]} passed to window.prompt. Any exception in the last script, including a
     * missing fortyone, is reported through reject with its message.
     */
    private String getHtmlPage(String jscCode) {
        // The CDATA markers sit inside JavaScript line comments, so the browser ignores them when
        // it runs the script. They only stop an XML-aware parser from reading the embedded code as
        // markup.
        String template =
                "<!--suppress XmlHighlighting -->\n" +
                "<body>\n" +
                "   <script type=\"text/javascript\">\n" +
                "      if (!window['TelraNix'])\n" +
                "      {\n" +
                "         // Gingerbread emulator workaround: Use window.prompt to call back to Java\n" +
                "         (function() {\n" +
                "            window['TelraNix'] = {};\n" +
                "            function addCallback(name)\n" +
                "            {\n" +
                "               TelraNix[name] = function()\n" +
                "               {\n" +
                "                  var request = {\n" +
                "                     'method': name,\n" +
                "                     'arguments': Array.prototype.slice.call(arguments)\n" +
                "                  };\n" +
                "                  window.prompt(JSON.stringify(request));\n" +
                "               };\n" +
                "            }\n" +
                "            addCallback('start');\n" +
                "            addCallback('resolve');\n" +
                "            addCallback('reject');\n" +
                "         })();\n" +
                "      }\n" +
                "      window.TelraNix.start();\n" +
                "   </script>\n" +
                "   <script type=\"text/javascript\">\n" +
                "   //<![CDATA[\n" +
                "   @__JSC__@\n" +
                "   //]]>\n" +
                "   </script>\n" +
                "   <input type=\"text\" name=\"js\" id=\"js\"/>\n" +
                "   <script type=\"text/javascript\">\n" +
                "      try\n" +
                "      {\n" +
                "         if(!window.hasOwnProperty('fortyone'))\n" +
                "         {\n" +
                "            throw new Error(\"JSC entry point not found\");\n" +
                "         }\n" +
                "         window.fortyone.collect('js');\n" +
                "         window.TelraNix.resolve(document.getElementById('js').value);\n" +
                "      }\n" +
                "      catch(e) { window.TelraNix.reject(e.message); }\n" +
                "   </script>\n" +
                "</body>\n";

        // String.replace treats both arguments literally, unlike replaceAll. Dollar signs and
        // backslashes in the script, such as "$version" and its regex escapes, are therefore
        // copied as written, and are not read as group references or escapes.
        return template.replace("@__JSC__@", jscCode);
    }

    /**
     * Zero counts as expired as well. Every checkpoint therefore needs at least one full
     * millisecond left to continue.
     */
    private static void checkTime(long milliseconds) throws TimeoutException {
        if (milliseconds <= 0) {
            throw new TimeoutException("Time limit exceeded");
        }
    }

    /**
     * Truncation happens when nanoseconds are converted to milliseconds. For example, timeout 1000
     * with 250.7 ms elapsed gives 1000 - 250 = 750. The result goes negative once the elapsed time
     * passes the timeout.
     */
    private static long remainingMillis(long timeReference, long timeout) {
        return timeout - TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeReference);
    }

    /**
     * Returns the smaller of max and value when value is positive. For example, clamp(1500, 800) =
     * 800 and clamp(200, 900) = 200, so a wait never exceeds either its fixed cap or the remaining
     * budget.
     */
    private static long clamp(long max, long value) {
        long min = 0;
        // Both bounds are exclusive. A value exactly equal to max leaves max unchanged, which
        // returns the same number anyway.
        if (min < value && value < max) {
            max = value;
        }
        return Math.max(max, min);
    }
}
