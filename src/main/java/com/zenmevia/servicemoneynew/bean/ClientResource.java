/*
 * Describes one client as public fields with matching getters and setters, which only read or
 * assign and do no checks. Every field is public, so code may bypass the accessors, and any change
 * placed in an accessor does not reach direct field access.
 */
package com.zenmevia.servicemoneynew.bean;

public class ClientResource {
    public String  photo_url;
    public String  clientAddress;
    public String memberColor;
    public String name;
    public String number;
    public String   sex;
    /**
     * clientId and attention are ints that read 0 until set, so a 0 cannot be told apart from a
     * value that was never set.
     */
    public int clientId;
    public int  attention;
    /**
     * Flag kept as a String; the capitalised field name is matched by getIsTrackidRecord and
     * setIsTrackidRecord.
     */
    public String IsTrackidRecord;
    /**
     * Stored as text, so a caller wanting arithmetic must parse it, and the setter accepts any
     * string.
     */
    public String  discountNumber;
    public int  getAttention() {
        return  attention;
    }
    public void setAttention(int attention) {
        this. attention = attention;
    }
    public String  getIsTrackidRecord() {
        return IsTrackidRecord;
    }

    public void setIsTrackidRecord(String IsTrackidRecord) {
        this.IsTrackidRecord = IsTrackidRecord;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getMemberColor() {
        return memberColor;
    }

    public void setMemberColor(String memberColor) {
        this.memberColor = memberColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getClientId() {

        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    public String getMember_level() {
        return member_level;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    /**
     * These fields are declared after their accessors. Java field order does not affect that, so
     * they behave like the fields above.
     */
    public String member_level;
    public String customer_type;

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }
}
