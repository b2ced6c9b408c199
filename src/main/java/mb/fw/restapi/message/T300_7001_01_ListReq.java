/*
 * Holds fourteen text fields for one list entry of a request message, each set and read through
 * accessors that store and return the value unchanged. No constructor is declared, so every field
 * is null until its setter runs. The object can be passed through Java serialization as a whole.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T300_7001_01_ListReq implements Serializable {

	/**
	 * Fixed version number for Java serialization; editing it breaks reading of objects serialized
	 * before the change.
	 */
	private static final long serialVersionUID = -5139088590528737160L;
	private String entn_lkcd;//업체_분류
	private String entn;//업체
	private String manb_date;//등록일
	private String wste_code;//폐기물명
	private String gntp;//성상
	private String nums;//년도
	private String emis_chrg;//배출지명
	/**
	 * Collected and transported amounts are separate strings with no relation enforced between
	 * them, so a colt_qunt of "5" and a tran_qunt of "7" are stored exactly as given.
	 */
	private String colt_qunt;//수집량
	private String tran_qunt;//운반량
	private String trtm_chrg;//처리비용
	private String trtm_ways;//처리방법
	private String qunt_unit;//단위     
    /**
     * The same field name is declared in both 7001_02 request classes, each storing plain text.
     */
    private String rpt_gb;//신고구분     
    
    private String manb_type;//폐기물 관리
    
    
	public String getManb_type() {
		return manb_type;
	}
	public void setManb_type(String manb_type) {
		this.manb_type = manb_type;
	}
	public String getRpt_gb() {
		return rpt_gb;
	}
	public void setRpt_gb(String rpt_gb) {
		this.rpt_gb = rpt_gb;
	}
	public String getEntn_lkcd() {
		return entn_lkcd;
	}
	public void setEntn_lkcd(String entn_lkcd) {
		this.entn_lkcd = entn_lkcd;
	}
	public String getEntn() {
		return entn;
	}
	public void setEntn(String entn) {
		this.entn = entn;
	}
	public String getManb_date() {
		return manb_date;
	}
	public void setManb_date(String manb_date) {
		this.manb_date = manb_date;
	}
	public String getWste_code() {
		return wste_code;
	}
	public void setWste_code(String wste_code) {
		this.wste_code = wste_code;
	}
	public String getGntp() {
		return gntp;
	}
	public void setGntp(String gntp) {
		this.gntp = gntp;
	}
	public String getNums() {
		return nums;
	}
	public void setNums(String nums) {
		this.nums = nums;
	}
	public String getEmis_chrg() {
		return emis_chrg;
	}
	public void setEmis_chrg(String emis_chrg) {
		this.emis_chrg = emis_chrg;
	}
	public String getColt_qunt() {
		return colt_qunt;
	}
	public void setColt_qunt(String colt_qunt) {
		this.colt_qunt = colt_qunt;
	}
	public String getTran_qunt() {
		return tran_qunt;
	}
	public void setTran_qunt(String tran_qunt) {
		this.tran_qunt = tran_qunt;
	}
	public String getTrtm_chrg() {
		return trtm_chrg;
	}
	public void setTrtm_chrg(String trtm_chrg) {
		this.trtm_chrg = trtm_chrg;
	}
	public String getTrtm_ways() {
		return trtm_ways;
	}
	public void setTrtm_ways(String trtm_ways) {
		this.trtm_ways = trtm_ways;
	}
	public String getQunt_unit() {
		return qunt_unit;
	}
	public void setQunt_unit(String qunt_unit) {
		this.qunt_unit = qunt_unit;
	}
    
    
   
	



  

}
