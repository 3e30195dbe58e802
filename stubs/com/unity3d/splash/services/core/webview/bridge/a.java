// Stand-in for the Unity Ads web-view bridge (the com.unity3d.splash copy of Unity Ads), which no
// registry serves. It offers exactly the types that unnamed/WebViewInvocationBridge.java uses,
// under the same (in part obfuscated) names.
package com.unity3d.splash.services.core.webview.bridge;

/** The status a callback reports (obfuscated name). */
public enum a {
    OK,
    ERROR
}
