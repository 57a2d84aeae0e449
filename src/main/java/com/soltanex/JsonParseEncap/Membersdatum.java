/*
 * Holds one member's profile as string fields named for Gson through @SerializedName and marked
 * with @Expose. Every field is static, so all instances share a single set of values: a setter on
 * any instance changes what the getters of every instance return. The strM_ constants repeat the
 * same key names as plain strings.
 */
package com.soltanex.JsonParseEncap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Membersdatum {
    public static String strM_id = "id", strM_usercode = "usercode", strM_name = "name", strM_email = "email", strM_mobileno = "mobileno", strM_password = "password", strM_dob = "dob", strM_gender = "gender",
            strM_fathername = "fathername", strM_mothername = "mothername", strM_profileimage = "profileimage",
            strM_education = "education", strM_address = "address", strM_fax = "fax", strM_website = "website", strM_divisionid = "divisionid",
            strM_dioceseid = "dioceseid", strM_parishid = "parishid", strM_churchid = "churchid",
            strM_villagetown = "villagetown", strM_citydistrict = "citydistrict", strM_pincode = "pincode";
    /**
     * Static fields: there is one value per class loader, not one per object, so two Membersdatum
     * instances cannot hold different members at once.
     */
    @SerializedName("id")
    @Expose
    public static String id;
    @SerializedName("usercode")
    @Expose
    public static String usercode;
    @SerializedName("name")
    @Expose
    public static String name;
    @SerializedName("email")
    @Expose
    public static String email;
    @SerializedName("mobileno")
    @Expose
    public static String mobileno;
    @SerializedName("password")
    @Expose
    public static String password;
    @SerializedName("dob")
    @Expose
    public static String dob;
    @SerializedName("gender")
    @Expose
    public static String gender;
    @SerializedName("fathername")
    @Expose
    public static String fathername;
    @SerializedName("mothername")
    @Expose
    public static String mothername;
    @SerializedName("profileimage")
    @Expose
    public static String profileimage;
    @SerializedName("education")
    @Expose
    public static String education;
    @SerializedName("address")
    @Expose
    public static String address;
    @SerializedName("fax")
    @Expose
    public static String fax;
    @SerializedName("website")
    @Expose
    public static String website;
    /**
     * The division, diocese, parish and church ids are strings, so they compare as text: "07" and
     * "7" are different values.
     */
    @SerializedName("divisionid")
    @Expose
    public static String divisionid;
    @SerializedName("dioceseid")
    @Expose
    public static String dioceseid;
    @SerializedName("parishid")
    @Expose
    public static String parishid;
    @SerializedName("churchid")
    @Expose
    public static String churchid;
    @SerializedName("villagetown")
    @Expose
    public static String villagetown;
    @SerializedName("citydistrict")
    @Expose
    public static String citydistrict;
    @SerializedName("pincode")
    @Expose
    public static String pincode;

    /**
     * Returns the shared static value, the same for every instance.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        // The class-qualified assignment is needed because the parameter shadows the field. The
        // write is visible to every instance.
        Membersdatum.id = id;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        Membersdatum.usercode = usercode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        Membersdatum.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        Membersdatum.email = email;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        Membersdatum.mobileno = mobileno;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        Membersdatum.password = password;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        Membersdatum.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        Membersdatum.gender = gender;
    }

    public String getFathername() {
        return fathername;
    }

    public void setFathername(String fathername) {
        Membersdatum.fathername = fathername;
    }

    /**
     * The declared return type is Object although the field is a String, so callers must cast to
     * use String methods.
     */
    public Object getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        Membersdatum.mothername = mothername;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        Membersdatum.profileimage = profileimage;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        Membersdatum.education = education;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        Membersdatum.address = address;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        Membersdatum.fax = fax;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        Membersdatum.website = website;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        Membersdatum.divisionid = divisionid;
    }

    public String getDioceseid() {
        return dioceseid;
    }

    public void setDioceseid(String dioceseid) {
        Membersdatum.dioceseid = dioceseid;
    }

    public String getParishid() {
        return parishid;
    }

    public void setParishid(String parishid) {
        Membersdatum.parishid = parishid;
    }

    public String getChurchid() {
        return churchid;
    }

    public void setChurchid(String churchid) {
        Membersdatum.churchid = churchid;
    }

    public String getVillagetown() {
        return villagetown;
    }

    public void setVillagetown(String villagetown) {
        Membersdatum.villagetown = villagetown;
    }

    public String getCitydistrict() {
        return citydistrict;
    }

    public void setCitydistrict(String citydistrict) {
        Membersdatum.citydistrict = citydistrict;
    }

    /**
     * Kept as a String, so leading zeros in a pin code survive.
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * Passing null clears the pin code for every instance.
     */
    public void setPincode(String pincode) {
        Membersdatum.pincode = pincode;
    }
}
