/*
 * Holds nine string fields describing a person and a card: name, gender, nation, birthday,
 * address, citizen_id, agency and the start and end of validity. The dates are kept as text, so
 * nothing here parses or checks their format, and any field that was never set stays null. The
 * underscore names are kept in the getters and setters, such as getCitizen_id, so the bean
 * property names match the fields exactly.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class CardInfoModel extends BaseModel {

    private String name;
    private String gender;
    private String nation;
    private String birthday;
    private String address;
    /**
     * getCitizen_id and setCitizen_id give the property name citizen_id, since only the first
     * letter is lowered.
     */
    private String citizen_id;
    private String agency;
    private String valid_date_begin;
    private String valid_date_end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCitizen_id() {
        return citizen_id;
    }

    public void setCitizen_id(String citizen_id) {
        this.citizen_id = citizen_id;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getValid_date_begin() {
        return valid_date_begin;
    }

    public void setValid_date_begin(String valid_date_begin) {
        this.valid_date_begin = valid_date_begin;
    }

    public String getValid_date_end() {
        return valid_date_end;
    }

    public void setValid_date_end(String valid_date_end) {
        this.valid_date_end = valid_date_end;
    }
}
