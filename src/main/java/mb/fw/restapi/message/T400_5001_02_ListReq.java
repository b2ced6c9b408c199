/*
 * Holds ten text fields for one list entry of a request message, read and written through
 * accessors that pass values through unchanged. Every field is null until set, since no
 * constructor assigns any.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T400_5001_02_ListReq implements Serializable {

	
	/**
	 * Fixed serialization version; changing it stops older serialized instances from reading back.
	 */
	private static final long serialVersionUID = -1046270637845971669L;

	private String entn_lkcd;//업체_분류
	private String manf_nums;//인계서 관리번호
	private String trtm_chrg;//처리업체 담당자

	private String trtm_date;//최종처리일자
	/**
	 * nums is text, so values such as "01" and "1" stay distinct and compare unequal with
	 * String.equals.
	 */
	private String nums;//순번
	private String trtm_ways;//처리방법
	private String trtq;//접수량
	private String trtq_unit;//접수량 단위
	/**
	 * trtq and left_qunt are independent strings; no remaining amount is derived from them here.
	 */
	private String left_qunt;//잔재물량
	private String manb_type;//폐기물관리
	

	public String getTrtm_chrg() {
		return trtm_chrg;
	}
	public void setTrtm_chrg(String trtm_chrg) {
		this.trtm_chrg = trtm_chrg;
	}
	public String getEntn_lkcd() {
		return entn_lkcd;
	}
	public void setEntn_lkcd(String entn_lkcd) {
		this.entn_lkcd = entn_lkcd;
	}
	public String getManf_nums() {
		return manf_nums;
	}
	public void setManf_nums(String manf_nums) {
		this.manf_nums = manf_nums;
	}
	public String getTrtm_date() {
		return trtm_date;
	}
	public void setTrtm_date(String trtm_date) {
		this.trtm_date = trtm_date;
	}
	public String getNums() {
		return nums;
	}
	public void setNums(String nums) {
		this.nums = nums;
	}
	public String getTrtm_ways() {
		return trtm_ways;
	}
	public void setTrtm_ways(String trtm_ways) {
		this.trtm_ways = trtm_ways;
	}
	public String getTrtq() {
		return trtq;
	}
	public void setTrtq(String trtq) {
		this.trtq = trtq;
	}
	public String getTrtq_unit() {
		return trtq_unit;
	}
	public void setTrtq_unit(String trtq_unit) {
		this.trtq_unit = trtq_unit;
	}
	public String getLeft_qunt() {
		return left_qunt;
	}
	public void setLeft_qunt(String left_qunt) {
		this.left_qunt = left_qunt;
	}
	public String getManb_type() {
		return manb_type;
	}
	public void setManb_type(String manb_type) {
		this.manb_type = manb_type;
	}
	
	
	
			
}
