/*
 * Serializable response holder whose code and message sit beside a nested DataBean payload.
 * DataBean carries counters, a canLottery flag and a list of TransferListBean entries, each with a
 * code, a check flag, a score and a remark. Every member is a plain accessor that stores and
 * returns what it is given, without validation.
 */
package fs.songs.guess.bean;

import java.io.Serializable;
import java.util.List;

public class TransferBean implements Serializable{

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers reading the counters through getData must check it
     * first.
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

    /**
     * The primitive counters and canLottery read 0 and false until set, so an absent value cannot
     * be told apart from a real zero or false.
     */
    public static class DataBean {

        private int sucNum;
        private int failNum;
        private int remainingTimes;
        private int lastNum;
        private boolean canLottery;
        /**
         * The list is stored and returned as given, not copied, so changes made through the getter
         * reach this bean; it is null until set.
         */
        private List<TransferListBean> transferList;

        public int getSucNum() {
            return sucNum;
        }

        public int getFailNum() {
            return failNum;
        }

        public int getRemainingTimes() {
            return remainingTimes;
        }

        public int getLastNum() {
            return lastNum;
        }

        public boolean isCanLottery() {
            return canLottery;
        }

        public List<TransferListBean> getTransferList() {
            return transferList;
        }

        public void setSucNum(int sucNum) {
            this.sucNum = sucNum;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public void setRemainingTimes(int remainingTimes) {
            this.remainingTimes = remainingTimes;
        }

        public void setLastNum(int lastNum) {
            this.lastNum = lastNum;
        }

        public void setCanLottery(boolean canLottery) {
            this.canLottery = canLottery;
        }

        public void setTransferList(List<TransferListBean> transferList) {
            this.transferList = transferList;
        }

        /**
         * One entry in transferList; check and score default to false and 0, and code and remark
         * default to null.
         */
        public static class TransferListBean {

            private String code;
            private boolean check;
            private int score;
            private String remark;

            public String getCode() {
                return code;
            }

            public boolean isCheck() {
                return check;
            }

            public int getScore() {
                return score;
            }

            public String getRemark() {
                return remark;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
