package com.zenmevia.servicemoneynew.entity;

/**
 * 回复当天所有跟进跟进记录的评论（返回数据）
 */
public class AddTrackRecordBackCommentEntity {

    private int Success;
    private String Msg;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
