// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what the
// app calls. The app only reads values()[0]; the stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
