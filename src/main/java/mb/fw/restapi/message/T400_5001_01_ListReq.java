/*
 * Holds seventeen text fields for one list entry of a request message, covering several dates and
 * quantities, with accessors that store and return each value unchanged. No constructor is
 * declared, so all fields start null. Serializable with a fixed version number lets whole
 * instances be written and read back.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T400_5001_01_ListReq implements Serializable {

	
	/**
	 * Altering this number makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2677454421252777656L;

		private String entn_lkcd;//업체_분류
		private String manf_nums;//인계서 관리번호
		private String trtm_chrg;//처리업체 담당자
		private String recv_date;//인수일자
		private String recv_qunt;//인수량
		private String recv_qunt_unit;//인수량 단위
		private String recv_chrg_name;//인수자명
		private String tran_nums; //carrier_nums
		/**
		 * weit_nums has no label; like its neighbours it is plain text with no format enforced.
		 */
		private String weit_nums;
		/**
		 * seqx is text, so "10" sorts before "9" when compared as strings rather than as parsed
		 * numbers.
		 */
		private String seqx;      //순서  
		private String full_weit_date;     //유입일자         
		/**
		 * The full, empty, load and original load amounts are separate strings, and no difference
		 * or total is calculated here; a caller wanting "1200" minus "300" must parse both and
		 * compute 900 itself.
		 */
		private String full_qunt;      //계량량(유입)      
		private String emty_weit_date; //유출일자         
		private String emty_qunt;   //계량량(유출)    
		private String load_qunt;   //반입량      
		/**
		 * Keeping orgl_load_qunt separate from load_qunt lets both values be carried side by side;
		 * neither setter touches the other field.
		 */
		private String orgl_load_qunt;  //원래반입량   
		private String manb_type;//폐기물 관리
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
		public String getTrtm_chrg() {
			return trtm_chrg;
		}
		public void setTrtm_chrg(String trtm_chrg) {
			this.trtm_chrg = trtm_chrg;
		}
		public String getRecv_date() {
			return recv_date;
		}
		public void setRecv_date(String recv_date) {
			this.recv_date = recv_date;
		}
		public String getRecv_qunt() {
			return recv_qunt;
		}
		public void setRecv_qunt(String recv_qunt) {
			this.recv_qunt = recv_qunt;
		}
		public String getRecv_qunt_unit() {
			return recv_qunt_unit;
		}
		public void setRecv_qunt_unit(String recv_qunt_unit) {
			this.recv_qunt_unit = recv_qunt_unit;
		}
		public String getRecv_chrg_name() {
			return recv_chrg_name;
		}
		public void setRecv_chrg_name(String recv_chrg_name) {
			this.recv_chrg_name = recv_chrg_name;
		}
		public String getTran_nums() {
			return tran_nums;
		}
		public void setTran_nums(String tran_nums) {
			this.tran_nums = tran_nums;
		}
		public String getWeit_nums() {
			return weit_nums;
		}
		public void setWeit_nums(String weit_nums) {
			this.weit_nums = weit_nums;
		}
		public String getSeqx() {
			return seqx;
		}
		public void setSeqx(String seqx) {
			this.seqx = seqx;
		}
		public String getFull_weit_date() {
			return full_weit_date;
		}
		public void setFull_weit_date(String full_weit_date) {
			this.full_weit_date = full_weit_date;
		}
		public String getFull_qunt() {
			return full_qunt;
		}
		public void setFull_qunt(String full_qunt) {
			this.full_qunt = full_qunt;
		}
		public String getEmty_weit_date() {
			return emty_weit_date;
		}
		public void setEmty_weit_date(String emty_weit_date) {
			this.emty_weit_date = emty_weit_date;
		}
		public String getEmty_qunt() {
			return emty_qunt;
		}
		public void setEmty_qunt(String emty_qunt) {
			this.emty_qunt = emty_qunt;
		}
		public String getLoad_qunt() {
			return load_qunt;
		}
		public void setLoad_qunt(String load_qunt) {
			this.load_qunt = load_qunt;
		}
		public String getOrgl_load_qunt() {
			return orgl_load_qunt;
		}
		public void setOrgl_load_qunt(String orgl_load_qunt) {
			this.orgl_load_qunt = orgl_load_qunt;
		}
		public String getManb_type() {
			return manb_type;
		}
		public void setManb_type(String manb_type) {
			this.manb_type = manb_type;
		}
		
		
			
}
