package com.hyphenate.easeui.domain;

import java.io.Serializable;

/**
 * A chat user: the IM user name, with the nickname and avatar shown for it.
 */
@SuppressWarnings("serial")
public class EaseUser implements Serializable {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the user name when none is set. */
    public String getNickname() {
        return nickname == null || nickname.isEmpty() ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
