package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 添加客户社会关系
 */
public class AddSocialRelationApi extends BaseEntity {

    private String loginName;
    private String stringSign;
    private String qq;
    private String type;
    private String addtime;
    private String adduserid;
    private String addusername;
    private int id;
    private String name;
    private String mobile_phone;
    private String phone;
    private String job;
    private int fk_customerID;
    private String remark;
    private String email;
    private String birthday;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    private String sex;
    private String id_card_number;
    private String age;
    private String hobby;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAdduserid() {
        return adduserid;
    }

    public void setAdduserid(String adduserid) {
        this.adduserid = adduserid;
    }

    public String getAddusername() {
        return addusername;
    }

    public void setAddusername(String addusername) {
        this.addusername = addusername;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public int getFk_customerID() {
        return fk_customerID;
    }

    public void setFk_customerID(int fk_customerID) {
        this.fk_customerID = fk_customerID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public AddSocialRelationApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public AddSocialRelationApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.addSocialRelations(getLoginName(), getStringSign(), body());
    }

    /**
     * The relation as the JSON body; empty texts are left out.
     */
    protected RequestBody body() {
        JsonObject jsonObject = new JsonObject();
        if (StringUtil.isNotEmpty(getQq())) {
            jsonObject.addProperty("qq", getQq());
        }
        if (StringUtil.isNotEmpty(getType())) {
            jsonObject.addProperty("type", getType());
        }
        if (StringUtil.isNotEmpty(getAddtime())) {
            jsonObject.addProperty("addtime", getAddtime());
        }
        if (StringUtil.isNotEmpty(getAdduserid())) {
            jsonObject.addProperty("adduserid", getAdduserid());
        }
        if (StringUtil.isNotEmpty(getAddusername())) {
            jsonObject.addProperty("addusername", getAddusername());
        }
        jsonObject.addProperty("id", getId());
        if (StringUtil.isNotEmpty(getName())) {
            jsonObject.addProperty("name", getName());
        }
        if (StringUtil.isNotEmpty(getMobile_phone())) {
            jsonObject.addProperty("mobile_phone", getMobile_phone());
        }
        if (StringUtil.isNotEmpty(getPhone())) {
            jsonObject.addProperty("phone", getPhone());
        }
        if (StringUtil.isNotEmpty(getJob())) {
            jsonObject.addProperty("job", getJob());
        }
        jsonObject.addProperty("fk_customerID", getFk_customerID());
        if (StringUtil.isNotEmpty(getRemark())) {
            jsonObject.addProperty("remark", getRemark());
        }
        if (StringUtil.isNotEmpty(getEmail())) {
            jsonObject.addProperty("email", getEmail());
        }
        if (StringUtil.isNotEmpty(getBirthday())) {
            jsonObject.addProperty("birthday", getBirthday());
        }
        if (StringUtil.isNotEmpty(getRemark1())) {
            jsonObject.addProperty("remark1", getRemark1());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            jsonObject.addProperty("remark2", getRemark2());
        }
        if (StringUtil.isNotEmpty(getRemark3())) {
            jsonObject.addProperty("remark3", getRemark3());
        }
        if (StringUtil.isNotEmpty(getRemark4())) {
            jsonObject.addProperty("remark4", getRemark4());
        }
        if (StringUtil.isNotEmpty(getRemark5())) {
            jsonObject.addProperty("remark5", getRemark5());
        }
        if (StringUtil.isNotEmpty(getSex())) {
            jsonObject.addProperty("sex", getSex());
        }
        if (StringUtil.isNotEmpty(getId_card_number())) {
            jsonObject.addProperty("id_card_number", getId_card_number());
        }
        if (StringUtil.isNotEmpty(getAge())) {
            jsonObject.addProperty("age", getAge());
        }
        if (StringUtil.isNotEmpty(getHobby())) {
            jsonObject.addProperty("hobby", getHobby());
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
