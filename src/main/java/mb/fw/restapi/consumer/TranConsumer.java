/*
 * Builds JSON requests for the Tran endpoints of a REST API and returns the parsed reply. Each
 * public method first resolves the API id, checks that its linked entry is named "GET" or "PUT",
 * and appends "/select" or "/insert" plus the resolved id to the configured base URL. The query
 * methods then fill a string map with the enterprise link code, the cert key and optional filters,
 * and POST it as JSON. put instead serializes a caller-supplied object, adds the cert key and
 * sends it with PUT. Every call builds its own OkHttp client with basic-auth settings, and the
 * JSON reply is parsed into a Map.
 */
package mb.fw.restapi.consumer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mb.fw.restapi.apiid.TranApiId;
import mb.fw.restapi.apiid.TranApiIdAdvanced;
import mb.fw.restapi.common.ClientConfigureLoader;
import mb.fw.restapi.common.HttpClientUtils;
import mb.fw.restapi.message.T300_5001_01_ListReq;

public class TranConsumer {

	/**
	 * One Gson instance per consumer, used both to write request bodies and to read replies.
	 */
	private Gson gson 							= new Gson();
	/**
	 * Each TranConsumer builds its own loader; it supplies the base URL, link code, cert key and
	 * basic-auth user and password used by every request.
	 */
	private ClientConfigureLoader properties 	= new ClientConfigureLoader();

	/**
	* 조회(GET) 인터페이스 요청
	* 
	* @param apiId : 정보연계ID(TranApiId) or 인터페이스ID(TranApiIdAdvanced)
	* @param manfNums : 인계번호
	* @param reqType : 요청 구분 *신규(N), 변경(A)
	* @param pageNo :	 페이지 번호(전체조회시 N)
	* @param fromDate : 조회 기간 시작일
	* @param toDate : 조회 기간 종료일
	* @param subcdIncludeYn : 하위분류 포함 여부 (Y/N)
	* 
	* @return Object : 응답 Map 또는 오류 JSON 문자열
	*/
	public Object get(String apiId, String manfNums, String reqType, String pageNo, String fromDate, String toDate, String subcdIncludeYn) {
		// Stays null if anything throws, so a null return means a transport or parse failure,
		// while a rejected argument returns a 9011 error JSON string instead.
		Object responseObject = null;

		try {
			String requestURL = properties.requestURL;
			
			// Two lookups are tried, fromString first and getTranApiId as fallback, so either
			// identifier form is accepted.
			TranApiId tranApiId = TranApiId.fromString(apiId);
			tranApiId = (tranApiId != null)? tranApiId : TranApiId.getTranApiId(apiId);
			
			// Only ids whose linked entry is named "GET" may be queried; if findByApiId yields
			// null, the name() call throws and the method returns null through the catch.
			if(tranApiId != null && "GET".equals(TranApiIdAdvanced.findByApiId(tranApiId).name()) ) {
				requestURL += "/select" + tranApiId;
			}else {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '정보연계ID' 또는 '인터페이스ID' 입니다.\"}";
			}
			
			// A HashMap gives no fixed key order in the JSON body.
			Map<String, String> reqMap = new HashMap<>();
			reqMap.put("entn_lkcd" , properties.entnLkcd);	/**기업연계코드**/
			reqMap.put("api_cert_key" , properties.apiCertKey);	/**API인증키**/
			
			if (manfNums != null && !"".equals(manfNums)) {
				// A handover number is rejected only when reqType is empty or "N"; with reqType
				// "A", manfNums "2043827165" is sent as manf_nums.
				if ("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '인계번호' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("manf_nums" , manfNums);	/**인계번호**/

				}
			}
			
			if (reqType != null && !"".equals(reqType)) {
				if ("N".equals(reqType) || "A".equals(reqType)) {
					reqMap.put("req_type" , reqType);	/**요청 구분 *신규(N), 변경(A)**/

				} else {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '요청 구분' 입니다.\"}";
				}
			}else {
					// A null or empty request type is sent as "N".
					reqMap.put("req_type" , "N");
			}
			
			if (pageNo != null && !"".equals(pageNo)) {
				// For a new ("N" or empty) request, the only accepted page number is "N": reqType
				// "N" with pageNo "2" returns the 9011 string, while reqType "A" with pageNo "2"
				// sends page_no "2".
				if (("".equals(reqType) || "N".equals(reqType)) && !"N".equals(pageNo)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '페이지 번호' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("page_no" , pageNo);	/**페이지 번호**/

				}
			}else {
					// A missing page number is sent as "N".
					reqMap.put("page_no" , "N");
			}
			
			if (subcdIncludeYn != null && !"".equals(subcdIncludeYn)) {
				reqMap.put("subcd_include_yn" , subcdIncludeYn);	/**하위분류 포함 여부**/
			} else {
				// Sub-category inclusion defaults to "N" when absent.
				reqMap.put("subcd_include_yn" , "N");	
			}
			
			// Both dates must be present; if only one is given, neither is sent and no error is
			// returned.
			if (fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				if ("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '조회 기간' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("period_from_date" , fromDate);
					reqMap.put("period_to_date" , toDate);
				}
			}
			/** HTTP 요청 **/
			OkHttpClient client = new OkHttpClient();
			// A fresh client per call, with a 60-second read timeout.
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
				.url(requestURL)
				.post(
					RequestBody.create(MediaType.parse("application/json;charset=utf-8")
					, gson.toJson(reqMap))
				)
				.build();
			
			// Auth and SSL settings are applied to the client after the request is built but
			// before it is executed.
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			
			Response response = client.newCall(request).execute();
			// The HTTP status is not checked; whatever body arrives is parsed as a JSON object
			// into a Map.
			responseObject = gson.fromJson(response.body().string(), Map.class);
		} catch (Exception e) {
			// Exceptions are printed and swallowed, leaving responseObject null.
			e.printStackTrace();
		}

		return responseObject;
	}
	
	/**
	* 조회(GET) 인터페이스 요청
	* 
	* @param apiId : 정보연계ID(TranApiId) or 인터페이스ID(TranApiIdAdvanced)
	* @param wsteCode : 폐기물 코드
	* @param gntp : gntp
	* @param wsteType : 폐기물 유형
	* @param pageNo :	 페이지 번호(전체조회시 N)
	* @param fromDate : 조회 기간 시작일
	* @param toDate : 조회 기간 종료일
	* 
	* @return Object : 응답 Map 또는 오류 JSON 문자열
	*/
	public Object getPrc(String apiId, String wsteCode, String gntp, String wsteType, String pageNo, String fromDate, String toDate) {
		// Unlike get, this method has no cross-field checks; each filter is added only when
		// non-empty.
		Object responseObject = null;

		try {
			String requestURL = properties.requestURL;
			
			TranApiId tranApiId = TranApiId.fromString(apiId);
			tranApiId = (tranApiId != null)? tranApiId : TranApiId.getTranApiId(apiId);
			
			if(tranApiId != null && "GET".equals(TranApiIdAdvanced.findByApiId(tranApiId).name())) {
				requestURL += "/select" + tranApiId;
			}else {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '정보연계ID' 또는 '인터페이스ID' 입니다.\"}";
			}
			
			Map<String, String> reqMap = new HashMap<>();
			reqMap.put("entn_lkcd" , properties.entnLkcd);	/**기업연계코드**/
			reqMap.put("api_cert_key" , properties.apiCertKey);	/**API인증키**/
			
			if (wsteCode != null && !"".equals(wsteCode)) {
				reqMap.put("wste_code" , wsteCode);	/**폐기물 코드**/
			}
			
			if (gntp != null && !"".equals(gntp)) {
				reqMap.put("gntp" , gntp);
			}
			
				if (wsteType != null && !"".equals(wsteType)) {
					reqMap.put("wste_type" , wsteType);	/**폐기물 유형**/

			}
			
			// Any non-empty page number is passed through; otherwise "N" is sent.
			if (pageNo != null && !"".equals(pageNo)) {
				reqMap.put("page_no" , pageNo);	/**페이지 번호**/

			}else {
				reqMap.put("page_no" , "N");
			}
			
			// Both period dates are needed; a single date is dropped.
			if (fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				reqMap.put("period_from_date" , fromDate);
				reqMap.put("period_to_date" , toDate);
			}
			/** HTTP 요청 **/
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
				.url(requestURL)
				.post(
					RequestBody.create(MediaType.parse("application/json;charset=utf-8")
					, gson.toJson(reqMap))
				)
				.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			
			Response response = client.newCall(request).execute();
			responseObject = gson.fromJson(response.body().string(), Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseObject;
	}
	
	/**
	* 조회(GET) 인터페이스 요청
	* 
	* @param apiId : 정보연계ID(TranApiId) or 인터페이스ID(TranApiIdAdvanced)
	* @param pageNo :	 페이지 번호(전체조회시 N)
	* @param chrg :	 직접 위탁 구분
	* @param firm_name :	 FirmName
	* @param rel_rpt_gb :	관련신고구분
	* 
	* @return Object : 응답 Map 또는 오류 JSON 문자열
	*/
	public Object getBas(String apiId, String pageNo, String chrg, String firm_name, String rel_rpt_gb) {
		// Same flow as getPrc, with only page number, firm name, charge and report-type filters.
		Object responseObject = null;

		try {
			String requestURL = properties.requestURL;
			
			TranApiId tranApiId = TranApiId.fromString(apiId);
			tranApiId = (tranApiId != null)? tranApiId : TranApiId.getTranApiId(apiId);
			
			if(tranApiId != null && "GET".equals(TranApiIdAdvanced.findByApiId(tranApiId).name())) {
				requestURL += "/select" + tranApiId;
			}else {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '정보연계ID' 또는 '인터페이스ID' 입니다.\"}";
			}
			
			Map<String, String> reqMap = new HashMap<>();
			reqMap.put("entn_lkcd" , properties.entnLkcd);	/**기업연계코드**/
			reqMap.put("api_cert_key" , properties.apiCertKey);	/**API인증키**/
			
			// page_no is always present in the body, defaulting to "N".
			if (pageNo != null && !"".equals(pageNo)) {
				reqMap.put("page_no" , pageNo);	/**페이지 번호**/
			}else {
				reqMap.put("page_no" , "N");
			}
			
			if (firm_name != null && !"".equals(firm_name)) {
				reqMap.put("firm_name" , firm_name);	/**FirmName**/
			}
			
			if (chrg != null && !"".equals(chrg)) {
				reqMap.put("chrg" , chrg);	/**직접 위탁 구분**/
			}
			
			if (rel_rpt_gb != null && !"".equals(rel_rpt_gb)) {
				reqMap.put("rel_rpt_gb" , rel_rpt_gb);	/**관련신고구분**/
			}
			

			/** HTTP 요청 **/
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
				.url(requestURL)
				.post(
					RequestBody.create(MediaType.parse("application/json;charset=utf-8")
					, gson.toJson(reqMap))
				)
				.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			
			Response response = client.newCall(request).execute();
			responseObject = gson.fromJson(response.body().string(), Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseObject;
	}
	
	/**
	* 송신(PUT) 인터페이스 요청
	* @param apiId : 정보연계ID(TranApiId) or 인터페이스ID(TranApiIdAdvanced)
	* @param message : 송신 메시지 (예: T300_5001_01_ListReq)
	* 
	* @return Object : 응답 Map
	*/
	public Object put(String apiId, Object message) {
		// Unlike the query methods, an invalid id does not return the 9011 string: the thrown
		// exception is caught and null is returned.
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			
			TranApiId tranApiId = TranApiId.fromString(apiId);
			tranApiId = (tranApiId != null)? tranApiId : TranApiId.getTranApiId(apiId);
			
			if(tranApiId != null && "PUT".equals(TranApiIdAdvanced.findByApiId(tranApiId).name()) ) {
				// PUT ids map to the "/insert" path.
				requestURL += "/insert" + tranApiId;
			}else {
				throw new Exception("잘못된 정보연계ID 또는 인터페이스ID 입니다.");
			}
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			// The message must serialize to a JSON object; a primitive or array makes
			// getAsJsonObject throw, and null is returned.
			JsonObject reqJson = gson.toJsonTree(message).getAsJsonObject();
			// Only the cert key is added here, so the link code and other fields must already be
			// in the message.
			reqJson.addProperty("api_cert_key", properties.apiCertKey);	/**API인증키**/
			Request request = new Request.Builder()
					.url(requestURL)
					.put(RequestBody.create(MediaType.parse("application/json;charset=utf-8")
							, gson.toJson(reqJson))
						)
					.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			
			Response response = client.newCall(request).execute();
			responseObject = gson.fromJson(response.body().string(), Map.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseObject;
	}
	
	/**
	 * Sample run that sends one filled-in list request through put and prints the returned map, or
	 * null on failure.
	 */
	public static void main(String[] args) {
		TranConsumer consumer = new TranConsumer();
		
		T300_5001_01_ListReq message = new T300_5001_01_ListReq();
		message.setEntn_lkcd("200002262");
		message.setManf_nums("2043827165");
		message.setTran_chrg("200523144");
		message.setTran_nums("90가1092");
		message.setRecv_date("2020-07-03 09:13:09");
		message.setRecv_qunt("0");
		message.setRecv_unit("");
		message.setDpst_ysno("");
		message.setGive_date("2020-07-03 09:13:09");
		message.setGive_chrg_name("홍길동");
		message.setManb_type("2");
		
		System.out.println(consumer.put("API-IFR-TP-001", message));
	}
}
