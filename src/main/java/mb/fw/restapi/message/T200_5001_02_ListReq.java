/*
 * Carries nine text fields for one list entry of a request message, read and written only through
 * plain getters and setters that pass values through unchanged. With no declared constructor,
 * every field is null until set.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T200_5001_02_ListReq implements Serializable {

	
	/**
	 * Keeps Java serialization of this class stable across field changes; altering it stops
	 * previously serialized objects from reading back.
	 */
	private static final long serialVersionUID = -800659026633576222L;

	private String entn_lkcd;//업체_분류
	private String emis_chrg;//배출담당자
	private String manb_date;//인계일자
	private String wste_code;//폐기물코드
	private String gntp;//성상
	private String wste_remk;//폐기물명
	private String self_trtm_ways;//자가처리 방법 
	/**
	 * Held as text like the other fields, so a value such as "3.0" must be parsed by the caller
	 * before any sum.
	 */
	private String self_trtm_qunt;//자가처리량
	private String manb_type;//매니페스트 구분
	
	public String getEntn_lkcd() {
		return entn_lkcd;
	}
	public void setEntn_lkcd(String entn_lkcd) {
		this.entn_lkcd = entn_lkcd;
	}
	public String getEmis_chrg() {
		return emis_chrg;
	}
	public void setEmis_chrg(String emis_chrg) {
		this.emis_chrg = emis_chrg;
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
	public String getWste_remk() {
		return wste_remk;
	}
	public void setWste_remk(String wste_remk) {
		this.wste_remk = wste_remk;
	}
	public String getSelf_trtm_ways() {
		return self_trtm_ways;
	}
	public void setSelf_trtm_ways(String self_trtm_ways) {
		this.self_trtm_ways = self_trtm_ways;
	}
	public String getSelf_trtm_qunt() {
		return self_trtm_qunt;
	}
	public void setSelf_trtm_qunt(String self_trtm_qunt) {
		this.self_trtm_qunt = self_trtm_qunt;
	}
	public String getManb_type() {
		return manb_type;
	}
	public void setManb_type(String manb_type) {
		this.manb_type = manb_type;
	}

	
}
