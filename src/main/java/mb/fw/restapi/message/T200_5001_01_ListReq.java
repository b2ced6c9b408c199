/*
 * Holds one list entry of twenty-one text fields that travel together as a request message. Each
 * value goes in through its setter and comes back unchanged from its getter, with no parsing,
 * trimming or checking in between. No constructor is declared, so a new instance starts with every
 * field null and is filled by setter calls in any order. Implementing Serializable lets the whole
 * object be written and read back by Java serialization.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T200_5001_01_ListReq implements Serializable {

	
	/**
	 * Fixed so that serialized instances still read back after fields are added or removed;
	 * changing this number makes earlier serialized bytes fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6091913879565777766L;

	/**
	 * Every field is a String, so codes, dates and quantities stay as the text they arrived as; a
	 * caller wanting arithmetic on give_qunt must parse it itself, for example "12.5" with
	 * Double.parseDouble, and handle a NumberFormatException or a null.
	 */
	private String entn_lkcd;//업체_분류
		private String manf_nums;//인계서관리번호
		private String emis_chrg;//배출담당자
		private String wste_code;//폐기물코드
		private String gntp;//성상
		private String give_qunt;//인계량
		private String give_qunt_unit;//인계량_단위
		private String tran_chrg;//수송업체 담당자
		private String trtm_chrg;//처리업체 담당자
		private String give_date;//인계일자
		private String give_chrg_name;//인계담당자명
		private String trtm_ways;//처리방법
		private String cmpt_auth;//관할관청
		private String trtm_site;//처리업체
		private String vehc_nums;//차량번호
		private String wste_remk;//비고
		private String manb_type;//매니페스트 구분
		private String certform_info;//증빙서류
		private String cert_pdate;//증빙서류 등록일자
		private String cert_pinfo;//증빙서류 등록자정보
		private String wste_type;//대분류 코드
		
		
		/**
		 * Getter and setter names follow the JavaBeans pattern, so under JavaBeans introspection
		 * getEntn_lkcd maps to a property named entn_lkcd, matching the field; renaming a method
		 * renames that property.
		 */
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
		public String getEmis_chrg() {
			return emis_chrg;
		}
		public void setEmis_chrg(String emis_chrg) {
			this.emis_chrg = emis_chrg;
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
		public String getGive_qunt() {
			return give_qunt;
		}
		/**
		 * Stores the argument as given: null clears the value, and " 3 " keeps its spaces.
		 */
		public void setGive_qunt(String give_qunt) {
			this.give_qunt = give_qunt;
		}
		public String getGive_qunt_unit() {
			return give_qunt_unit;
		}
		public void setGive_qunt_unit(String give_qunt_unit) {
			this.give_qunt_unit = give_qunt_unit;
		}
		public String getTran_chrg() {
			return tran_chrg;
		}
		public void setTran_chrg(String tran_chrg) {
			this.tran_chrg = tran_chrg;
		}
		public String getTrtm_chrg() {
			return trtm_chrg;
		}
		public void setTrtm_chrg(String trtm_chrg) {
			this.trtm_chrg = trtm_chrg;
		}
		public String getGive_date() {
			return give_date;
		}
		public void setGive_date(String give_date) {
			this.give_date = give_date;
		}
		public String getGive_chrg_name() {
			return give_chrg_name;
		}
		public void setGive_chrg_name(String give_chrg_name) {
			this.give_chrg_name = give_chrg_name;
		}
		public String getTrtm_ways() {
			return trtm_ways;
		}
		public void setTrtm_ways(String trtm_ways) {
			this.trtm_ways = trtm_ways;
		}
		public String getCmpt_auth() {
			return cmpt_auth;
		}
		public void setCmpt_auth(String cmpt_auth) {
			this.cmpt_auth = cmpt_auth;
		}
		public String getTrtm_site() {
			return trtm_site;
		}
		public void setTrtm_site(String trtm_site) {
			this.trtm_site = trtm_site;
		}
		public String getVehc_nums() {
			return vehc_nums;
		}
		public void setVehc_nums(String vehc_nums) {
			this.vehc_nums = vehc_nums;
		}
		public String getWste_remk() {
			return wste_remk;
		}
		public void setWste_remk(String wste_remk) {
			this.wste_remk = wste_remk;
		}
		public String getManb_type() {
			return manb_type;
		}
		public void setManb_type(String manb_type) {
			this.manb_type = manb_type;
		}
		public String getCertform_info() {
			return certform_info;
		}
		public void setCertform_info(String certform_info) {
			this.certform_info = certform_info;
		}
		public String getCert_pdate() {
			return cert_pdate;
		}
		public void setCert_pdate(String cert_pdate) {
			this.cert_pdate = cert_pdate;
		}
		public String getCert_pinfo() {
			return cert_pinfo;
		}
		public void setCert_pinfo(String cert_pinfo) {
			this.cert_pinfo = cert_pinfo;
		}
		public String getWste_type() {
			return wste_type;
		}
		public void setWste_type(String wste_type) {
			this.wste_type = wste_type;
		}
		
		
}
