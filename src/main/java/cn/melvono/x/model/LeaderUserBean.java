/*
 * Plain holder of four strings, each written and read through its own setter and getter with no
 * checks or conversion, so a field stays null until its setter is called.
 */
package cn.melvono.x.model;

public class LeaderUserBean {
    private String leaderName;
    private String mainPost;
    private String postExt;
    private String imgUrl;

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getMainPost() {
        return mainPost;
    }

    public void setMainPost(String mainPost) {
        this.mainPost = mainPost;
    }

    public String getPostExt() {
        return postExt;
    }

    public void setPostExt(String postExt) {
        this.postExt = postExt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
