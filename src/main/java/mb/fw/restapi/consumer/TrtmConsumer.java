/*
 * Builds JSON requests for the Trtm endpoints of a REST API and returns the parsed reply, using
 * the same flow as the Tran consumer. An API id is resolved in two ways, and its linked entry must
 * be named "GET" for get or "PUT" for put. get POSTs a map of validated filters to "/select" plus
 * the id, and put PUTs a serialized message with the cert key to "/insert" plus the id.
 * Configuration is held in a static field shared by all instances.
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

import mb.fw.restapi.apiid.TrtmApiId;
import mb.fw.restapi.apiid.TrtmApiIdAdvanced;
import mb.fw.restapi.common.ClientConfigureLoader;
import mb.fw.restapi.common.HttpClientUtils;

public class TrtmConsumer {

	private Gson gson 								= new Gson();
	/**
	 * Static, so one loader is created when the class initializes and is shared by every
	 * TrtmConsumer.
	 */
	private static ClientConfigureLoader properties	= new ClientConfigureLoader();

	/**
	* 조회(GET) 인터페이스 요청
	* 
	* @param apiId : 정보연계ID(TrtmApiId) or 인터페이스ID(TrtmApiIdAdvanced)
	* @param manfNums : 인계번호
	* @param reqType : 요청 구분 *신규(N), 변경(A)
	* @param pageNo :	 페이지 번호(전체조회시 N)
	* @param fromDate : 조회 기간 시작일
	* @param toDate : 조회 기간 종료일
	* @param subcdIncludeYn : 하위분류 포함 여부 (Y/N)
	* 
	* @return Object : 응답 Map 또는 오류 JSON 문자열
	*/
	public Object get(String apiId, String manfNums, String reqType, String pageNo, String fromDate, String toDate, String subcdIncludeYn 
			) {
		// Null on any caught exception; argument errors return a 9011 JSON string instead.
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			
			TrtmApiId trtmApiId = TrtmApiId.fromString(apiId);
			trtmApiId = (trtmApiId != null)? trtmApiId : TrtmApiId.getTrtmApiId(apiId);
			
			// The id must resolve and its linked entry must be named "GET"; the resolved id's
			// string form is appended after "/select".
			if(trtmApiId != null && "GET".equals(TrtmApiIdAdvanced.findByApiId(trtmApiId).name()) ) {
				requestURL += "/select" + trtmApiId;
			}else {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '정보연계ID' 또는 '인터페이스ID' 입니다.\"}";
			}
			
			Map<String, String> reqMap = new HashMap<>();
			reqMap.put("entn_lkcd" , properties.entnLkcd);	/**기업연계코드**/
			reqMap.put("api_cert_key" , properties.apiCertKey);	/**API인증키**/
			
			if (manfNums != null && !"".equals(manfNums)) {
				// manf_nums is refused when reqType is empty or "N"; with "A" it is sent.
				if ("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '인계번호' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("manf_nums" , manfNums);	/**인계번호**/

				}
			}
			
			// Only "N" and "A" are accepted; a null or empty type becomes "N".
			if (reqType != null && !"".equals(reqType)) {
				if ("N".equals(reqType) || "A".equals(reqType)) {
					reqMap.put("req_type" , reqType);	/**요청 구분 *신규(N), 변경(A)**/

				} else {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"잘못된 '요청 구분' 입니다.\"}";
				}
			}else {
					reqMap.put("req_type" , "N");
			}
			
			if (pageNo != null && !"".equals(pageNo)) {
				// With a new-type request, pageNo may only be "N": reqType "N" with pageNo "1"
				// returns the 9011 string.
				if (("".equals(reqType) || "N".equals(reqType)) && !"N".equals(pageNo)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '페이지 번호' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("page_no" , pageNo);	/**페이지 번호**/

				}
			}else {
					reqMap.put("page_no" , "N");
			}
			
			// Dates are checked before the sub-category flag here, which only changes which error
			// wins. Both dates are required, or neither is sent.
			if (fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				if ("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'요청 구분'이 '신규(N)'이면 '조회 기간' 미사용 인터페이스 입니다.\"}";
				} else {
					reqMap.put("period_from_date" , fromDate);
					reqMap.put("period_to_date" , toDate);
				}
			}
			
			if (subcdIncludeYn != null && !"".equals(subcdIncludeYn)) {
				reqMap.put("subcd_include_yn" , subcdIncludeYn);	/**하위분류 포함 여부**/
			} else {
				reqMap.put("subcd_include_yn" , "N");	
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
			// The reply body is parsed without checking the HTTP status.
			responseObject = gson.fromJson(response.body().string(), Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseObject;
	}

	/**
	* 송신(PUT) 인터페이스 요청
	* @param apiId : 정보연계ID(TrtmApiId) or 인터페이스ID(TrtmApiIdAdvanced)
	* @param message : 송신 메시지
	* 
	* @return Object : 응답 Map
	*/
	public Object put(String apiId, Object message) {
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			
			TrtmApiId trtmApiId = TrtmApiId.fromString(apiId);
			trtmApiId = (trtmApiId != null)? trtmApiId : TrtmApiId.getTrtmApiId(apiId);
			
			if(trtmApiId != null && "PUT".equals(TrtmApiIdAdvanced.findByApiId(trtmApiId).name()) ) {
				requestURL += "/insert" + trtmApiId;
			}else {
				// Caught below, so an invalid PUT id yields null rather than an error string.
				throw new Exception("잘못된 정보연계ID 또는 인터페이스ID 입니다.");
			}
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			// A message that does not serialize to a JSON object throws here and the method
			// returns null.
			JsonObject reqJson = gson.toJsonTree(message).getAsJsonObject();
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
	
	public static void main(String[] args) {
		TrtmConsumer consumer = new TrtmConsumer();
		
		// Sample query with reqType "A" and page "N" that prints the parsed reply.
		System.out.println(consumer.get("API-IFR-MG-004", null, "A", "N", null, null, null));
	}
}
