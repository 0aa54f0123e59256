// Stand-in for the Hyphenate (Easemob) IM SDK push helper (com.hyphenate.push): not served for the JVM.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, FCM
}
