package com.common.data.api.model.user;

/**
 * The signed-in user as the app keeps it: nickname, avatar URL, gender (1 male, 2 female, as the
 * social platforms give it) and city.
 */
public class UserInfo {
    private final String nickname;
    private final String avatar;
    private final Integer gender;
    private final String city;

    public UserInfo(String nickname, String avatar, Integer gender, String city) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.city = city;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "UserInfo{nickname=" + nickname + ", gender=" + gender + ", city=" + city + "}";
    }
}
