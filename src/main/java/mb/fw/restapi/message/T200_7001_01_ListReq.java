/*
 * Holds one list entry of a request message as twenty text fields, grouped under section comments.
 * Values pass through getters and setters without conversion or checks, and a new instance has
 * every field null. The accessor order differs from the field order, which has no effect on
 * behaviour, since each pair reads and writes only its own field.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T200_7001_01_ListReq implements Serializable {


	/**
	 * Pins the version of the serialized form so stored or transmitted instances still deserialize
	 * after edits; changing it rejects earlier serialized data.
	 */
	private static final long serialVersionUID = 3445532684474667621L;
	
		private String entn_lkcd;//업체_분류
		private String entn;//업체
		private String manb_date;//등록일
		private String wste_code;//폐기물코드
		private String gntp;//성상
		private String qunt_unit;//단위
		/**
		 * Kept as a String, so leading zeros or padding in the sent text survive unchanged, and
		 * any numeric comparison needs parsing by the caller.
		 */
		private String nums; //년도
		
		//자가처리		
		private String self_midt_ways;//자가 중간처리 방법
		/**
		 * The quantity fields, like every other field, are text; no totals across the
		 * self-handling, recovery and residue figures are computed in this class.
		 */
		private String self_midt_qunt;//자가 중간처리량
		private String self_etrt_ways;//자가 최종처리 방법
		private String self_etrt_qunt;//자가 최종처리량
		
		//물질 회수	
		private String trtm_ways;//물질회수 처리방법
		private String csqt_qunt;//물질회수 처리량
		private String tran_chrg;//수송업체 비용
		private String trtm_chrg;//처리업체비용
		
		//잔재물		
		private String resi_wste_code;//잔재물 코드
		private String resi_qunt;//잔재물 처리량
		private String remk;//잔재물 비고
		
		//폐기물 대분류 코드
		private String wste_type;
		
		/**
		 * Unlabelled here; the same field name appears in each sibling request class in this
		 * package, stored as text in every one.
		 */
		private String manb_type;
		

		/**
		 * Each getter returns the field reference as stored, so a null from an unset field reaches
		 * the caller directly.
		 */
		public String getWste_type() {
			return wste_type;
		}
		public void setWste_type(String wste_type) {
			this.wste_type = wste_type;
		}
		public String getNums() {
			return nums;
		}
		public void setNums(String nums) {
			this.nums = nums;
		}
		public String getManb_type() {
			return manb_type;
		}
		public void setManb_type(String manb_type) {
			this.manb_type = manb_type;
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
		public String getQunt_unit() {
			return qunt_unit;
		}
		public void setQunt_unit(String qunt_unit) {
			this.qunt_unit = qunt_unit;
		}
		public String getSelf_midt_ways() {
			return self_midt_ways;
		}
		public void setSelf_midt_ways(String self_midt_ways) {
			this.self_midt_ways = self_midt_ways;
		}
		public String getSelf_midt_qunt() {
			return self_midt_qunt;
		}
		public void setSelf_midt_qunt(String self_midt_qunt) {
			this.self_midt_qunt = self_midt_qunt;
		}
		public String getSelf_etrt_ways() {
			return self_etrt_ways;
		}
		public void setSelf_etrt_ways(String self_etrt_ways) {
			this.self_etrt_ways = self_etrt_ways;
		}
		public String getSelf_etrt_qunt() {
			return self_etrt_qunt;
		}
		public void setSelf_etrt_qunt(String self_etrt_qunt) {
			this.self_etrt_qunt = self_etrt_qunt;
		}
		public String getTrtm_ways() {
			return trtm_ways;
		}
		public void setTrtm_ways(String trtm_ways) {
			this.trtm_ways = trtm_ways;
		}
		public String getCsqt_qunt() {
			return csqt_qunt;
		}
		public void setCsqt_qunt(String csqt_qunt) {
			this.csqt_qunt = csqt_qunt;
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
		public String getResi_wste_code() {
			return resi_wste_code;
		}
		public void setResi_wste_code(String resi_wste_code) {
			this.resi_wste_code = resi_wste_code;
		}
		public String getResi_qunt() {
			return resi_qunt;
		}
		public void setResi_qunt(String resi_qunt) {
			this.resi_qunt = resi_qunt;
		}
		public String getRemk() {
			return remk;
		}
		public void setRemk(String remk) {
			this.remk = remk;
		}
		

}
