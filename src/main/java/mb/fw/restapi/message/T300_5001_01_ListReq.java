/*
 * Holds eleven text fields for one list entry of a request message, in two groups separated by a
 * blank line. All of them are read and written through accessors that neither convert nor
 * validate. A new instance has every field null, and Serializable with the fixed version number
 * below keeps serialized instances readable as fields change.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T300_5001_01_ListReq implements Serializable {

	
	/**
	 * Changing this value makes instances serialized under the old value fail to read back.
	 */
	private static final long serialVersionUID = 5311764949945671081L;

	private String entn_lkcd;//업체_분류
	private String manf_nums;//인계서관리번호
	private String tran_chrg;//담당자
	private String tran_nums;// 매니페스트No
	private String recv_date;//인수일
	/**
	 * Quantity and unit are separate text fields, so a value of "10" only has meaning together
	 * with recv_unit; nothing here ties the pair together or checks it.
	 */
	private String recv_qunt;//인수량
	private String recv_unit;//단위

	private String dpst_ysno; //보관여부 
	private String give_date; //입고일
	private String give_chrg_name; //담당자
	private String manb_type; //폐기물관리
	
	
	


	public String getManb_type() {
		return manb_type;
	}

	public void setManb_type(String manb_type) {
		this.manb_type = manb_type;
	}

	public String getDpst_ysno() {
		return dpst_ysno;
	}

	public void setDpst_ysno(String dpst_ysno) {
		this.dpst_ysno = dpst_ysno;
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

	public String getTran_chrg() {
		return tran_chrg;
	}

	public void setTran_chrg(String tran_chrg) {
		this.tran_chrg = tran_chrg;
	}

	public String getTran_nums() {
		return tran_nums;
	}

	public void setTran_nums(String tran_nums) {
		this.tran_nums = tran_nums;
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

	public String getRecv_unit() {
		return recv_unit;
	}

	public void setRecv_unit(String recv_unit) {
		this.recv_unit = recv_unit;
	}
	

	
}
