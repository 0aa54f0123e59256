/*
 * Chat contact whose username is lowercased before the EaseUser base receives it.
 */
package com.hx.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

@SuppressWarnings("serial")
public class RobotUser extends EaseUser {

    public RobotUser(String username){
        super(username.toLowerCase());
    }
}
