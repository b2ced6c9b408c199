/*
 * Holds five text fields for a list request entry behind pass-through getters and setters. All
 * fields start null and nothing is parsed, so pcls_date is kept exactly as the caller sets it. The
 * fixed serialVersionUID keeps Java-serialized instances readable across field edits.
 */
package mb.fw.restapi.message;

import java.io.Serializable;

public class T300_7001_02_ListReq implements Serializable {

	private static final long serialVersionUID = 6405200872400834771L;
	
	private String entn_lkcd;//업체_분류
	private String entn;//업체
	private String rpt_gb;//신고구분     
    private String pcls_date; //처리일자
    private String manb_type;//폐기물 관리
    
	
	public String getPcls_date() {
		return pcls_date;
	}
	public void setPcls_date(String pcls_date) {
		this.pcls_date = pcls_date;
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
	public String getRpt_gb() {
		return rpt_gb;
	}
	public void setRpt_gb(String rpt_gb) {
		this.rpt_gb = rpt_gb;
	}
	public String getManb_type() {
		return manb_type;
	}
	public void setManb_type(String manb_type) {
		this.manb_type = manb_type;
	}
	
	
	
  

}
