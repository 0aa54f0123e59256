// Stand-in for Umeng push (not served for this build): one push message (its extra key/values, custom text, title and text, and whether it is shown as a notification or handed over as a custom message).
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
    public String custom;
    public String title;
    public String text;
    /** "notification" (shown) or "custom" (handed to dealWithCustomMessage). */
    public String display_type = "notification";
}
