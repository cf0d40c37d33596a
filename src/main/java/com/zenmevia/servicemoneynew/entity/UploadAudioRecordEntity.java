package com.zenmevia.servicemoneynew.entity;

/**
 * 上传录音（返回数据）
 */
public class UploadAudioRecordEntity {

    private int Success;
    private String Msg;
    private String Result;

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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
