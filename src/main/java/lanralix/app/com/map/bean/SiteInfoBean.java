/*
 * Holds one site's details as plain strings and two label lists, with a getter and setter per
 * field and no logic of its own. Prices, distance, score and coordinates all stay text, so any
 * parsing, formatting or null handling falls to the caller.
 */
package lanralix.app.com.map.bean;

import java.io.Serializable;
import java.util.List;

import lanralix.app.com.home.bean.DemonLablesBean;
import lanralix.app.com.home.bean.LablesBean;

/**
 * 站点信息
 */

public class SiteInfoBean implements Serializable {
    /**
     * Serializable lets this record travel through Java serialization, for example as a Bundle
     * extra. That works only if every element type of labels and demonLabels is also Serializable,
     * because the lists are written along with the object.
     */
    private String operatorId;
    private String stationId;
    private String stationName;
    /**
     * Distance is kept as the text it arrives in; this class attaches no unit and does no
     * arithmetic on it.
     */
    private String distance;
    private String directAvaliable;
    private String alternatingAvaliable;
    private String parkFee;
    private String position;//站点地址
    private String  totalPrice;//总价
    private String isParkingFree;//是否有停车费
    private String discountTotalPrice;//折扣价格
    private String specialPurposeDesc;//适用车型
    /**
     * Both coordinates are strings, so code that places the site on a map must parse them and
     * decide what to do with null or non-numeric text.
     */
    private String stationLat;//站点纬度
    private String stationLng;//站点经度
    private String  commentScore;//站点评分
    private List<LablesBean>  labels;//评标签列表
    private List<DemonLablesBean>  demonLabels;//问题标签列表

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDirectAvaliable() {
        return directAvaliable;
    }

    public void setDirectAvaliable(String directAvaliable) {
        this.directAvaliable = directAvaliable;
    }

    public String getAlternatingAvaliable() {
        return alternatingAvaliable;
    }

    public void setAlternatingAvaliable(String alternatingAvaliable) {
        this.alternatingAvaliable = alternatingAvaliable;
    }

    public String getParkFee() {
        return parkFee;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getIsParkingFree() {
        return isParkingFree;
    }

    public void setIsParkingFree(String isParkingFree) {
        this.isParkingFree = isParkingFree;
    }

    public String getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public void setDiscountTotalPrice(String discountTotalPrice) {
        this.discountTotalPrice = discountTotalPrice;
    }

    public String getSpecialPurposeDesc() {
        return specialPurposeDesc;
    }

    public void setSpecialPurposeDesc(String specialPurposeDesc) {
        this.specialPurposeDesc = specialPurposeDesc;
    }

    public String getStationLat() {
        return stationLat;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }

    public void setStationLng(String stationLng) {
        this.stationLng = stationLng;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    /**
     * The getter and setter here are named lstLablesBean while the field is labels, so a mapper
     * that works through accessors and one that works through fields see different property names.
     */
    public List<LablesBean> getLstLablesBean() {
        return labels;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getLstLablesBean.
     */
    public void setLstLablesBean(List<LablesBean> lstLablesBean) {
        this.labels = lstLablesBean;
    }

    /**
     * Same split as the labels pair: the field is demonLabels, but the accessors use
     * listDemonLablesBean.
     */
    public List<DemonLablesBean> getListDemonLablesBean() {
        return demonLabels;
    }

    public void setListDemonLablesBean(List<DemonLablesBean> listDemonLablesBean) {
        this.demonLabels = listDemonLablesBean;
    }
}
