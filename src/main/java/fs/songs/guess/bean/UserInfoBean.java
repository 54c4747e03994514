/*
 * Serializable response holder that pairs a code and message with a nested DataBean describing one
 * user. That user record holds identity and contact strings, a VIP flag with a day count, inviter
 * details, and reward and score totals alongside their available amounts. Both classes are plain
 * accessors that store and return values with no checks, and the nested class implements
 * Serializable as well.
 */
package fs.songs.guess.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading any user field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private int userId;
        /**
         * The field is named isVip, but its accessors are isVip() and setVip(), so accessor-based
         * property naming sees the property as vip while the field keeps the name isVip.
         */
        private boolean isVip;
        private String nickName;
        private String avatarUrl;
        private String mobile;
        /**
         * Typed Object, so any value can be stored, and callers must check its runtime type before
         * use.
         */
        private Object inviterUrl;
        private int inviterId;
        /**
         * The int fields read 0 until set, so an absent amount looks the same as a real zero.
         */
        private int rewardTotal;
        private int rewardAvailable;
        private int scoreTotal;
        private int scoreAvailable;
        private String wechatOpenId;
        private String realName;
        private int actualReward;
        private int vipDays;

        public int getUserId() {
            return userId;
        }

        public boolean isVip() {
            return isVip;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getInviterUrl() {
            return inviterUrl;
        }

        public int getInviterId() {
            return inviterId;
        }

        public int getRewardTotal() {
            return rewardTotal;
        }

        public int getRewardAvailable() {
            return rewardAvailable;
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public int getScoreAvailable() {
            return scoreAvailable;
        }

        public String getWechatOpenId() {
            return wechatOpenId;
        }

        public String getRealName() {
            return realName;
        }

        public int getActualReward() {
            return actualReward;
        }

        public int getVipDays() {
            return vipDays;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setInviterUrl(Object inviterUrl) {
            this.inviterUrl = inviterUrl;
        }

        public void setInviterId(int inviterId) {
            this.inviterId = inviterId;
        }

        public void setRewardTotal(int rewardTotal) {
            this.rewardTotal = rewardTotal;
        }

        public void setRewardAvailable(int rewardAvailable) {
            this.rewardAvailable = rewardAvailable;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public void setScoreAvailable(int scoreAvailable) {
            this.scoreAvailable = scoreAvailable;
        }

        public void setWechatOpenId(String wechatOpenId) {
            this.wechatOpenId = wechatOpenId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setActualReward(int actualReward) {
            this.actualReward = actualReward;
        }

        public void setVipDays(int vipDays) {
            this.vipDays = vipDays;
        }
    }
}
