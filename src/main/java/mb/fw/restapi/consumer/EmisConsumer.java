/*
 * Sends requests to the Emis endpoints with the same flow for every method: resolve the API id,
 * confirm that its advanced entry is named GET or PUT, build a JSON body with the configured
 * linkage code and certificate key, send it with OkHttp and parse the reply into a Map. get ties
 * manf_nums, paging and date ranges to the request type. getPrc and getBas pass their optional
 * filters through without cross-checks. A broken rule in a query method returns a fixed JSON
 * string with resultCode 9011. Any exception, including an invalid id in put, prints a stack trace
 * and returns null.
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

import mb.fw.restapi.apiid.EmisApiId;
import mb.fw.restapi.apiid.EmisApiIdAdvanced;
import mb.fw.restapi.common.ClientConfigureLoader;
import mb.fw.restapi.common.HttpClientUtils;

public class EmisConsumer {
	private Gson gson = new Gson();
	/**
	 * Loaded once per consumer, and every method reads the same fields.
	 */
	private ClientConfigureLoader properties = new ClientConfigureLoader();
	
	/**
	 * Checks run in a fixed order and the first failure returns its 9011 string without sending
	 * anything, so the result is a String, a Map or null.
	 */
	public Object get(String apiId, String manfNums, String reqType, String pageNo, String fromDate, String toDate, String subcdIncludeYn) {
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			// fromString is tried first, and getEmisApiId is the fallback when it yields null.
			EmisApiId emisApiId = EmisApiId.fromString(apiId);
			
			if(emisApiId == null) {
				emisApiId = EmisApiId.getEmisApiId(apiId);
			}
			
			// Only ids whose advanced entry is named GET may be queried here.
			if(emisApiId == null || !"GET".equals(EmisApiIdAdvanced.findByApiId(emisApiId).name())) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc815\ubcf4\uc5f0\uacc4ID' \ub610\ub294 '\uc778\ud130\ud398\uc774\uc2a4ID' \uc785\ub2c8\ub2e4.\"}";
			}
			
			requestURL += "/select" + emisApiId;
			
			Map reqMap = new HashMap();
			reqMap.put("entn_lkcd", properties.entnLkcd);
			reqMap.put("api_cert_key", properties.apiCertKey);
			
			// manfNums is allowed only with reqType A, and an empty or N reqType rejects it. A
			// null reqType passes this check, because neither comparison matches null, and
			// req_type then defaults to N below.
			if(manfNums != null && !"".equals(manfNums)) {
				if("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc694\uccad \uad6c\ubd84'\uc774 '\uc2e0\uaddc(N)'\uc774\uba74 '\uc778\uacc4\ubc88\ud638' \ubbf8\uc0ac\uc6a9 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("manf_nums", manfNums);
			}
			
			// reqType must be N or A when given. A null or empty value is sent as N.
			if(reqType != null && !"".equals(reqType)) {
				if(!"N".equals(reqType) && !"A".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc694\uccad \uad6c\ubd84' \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("req_type", reqType);
			}else {
				reqMap.put("req_type", "N");
			}
			
			// With reqType A any pageNo is sent. With an empty or N reqType, only N is allowed. A
			// null reqType skips this check, so reqType null with pageNo 3 sends req_type N and
			// page_no 3.
			if(pageNo != null && !"".equals(pageNo)) {
				if("".equals(reqType) || "N".equals(reqType)) {
					if(!"N".equals(pageNo)) {
						return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc694\uccad \uad6c\ubd84'\uc774 '\uc2e0\uaddc(N)'\uc774\uba74 '\ud398\uc774\uc9c0 \ubc88\ud638' \ubbf8\uc0ac\uc6a9 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
					}
				}
				
				reqMap.put("page_no", pageNo);
			}else {
				reqMap.put("page_no", "N");
			}
			
			// The dates are sent only as a non-empty pair, and one date alone is ignored. They are
			// refused for an empty or N reqType, and a null reqType gets through here as well.
			if(fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				if("".equals(reqType) || "N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc694\uccad \uad6c\ubd84'\uc774 '\uc2e0\uaddc(N)'\uc774\uba74 '\uc870\ud68c \uae30\uac04' \ubbf8\uc0ac\uc6a9 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("period_from_date", fromDate);
				reqMap.put("period_to_date", toDate);
			}
			
			// The value is passed through unchecked, and an absent value defaults to N.
			if(subcdIncludeYn != null && !"".equals(subcdIncludeYn)) {
				reqMap.put("subcd_include_yn", subcdIncludeYn);
			}else {
				reqMap.put("subcd_include_yn", "N");
			}
			
			// A new client is built per call with a 60-second read timeout.
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqMap)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			// The body is parsed whatever the HTTP status. A body that is not JSON throws, and the
			// method returns null.
			responseObject = gson.fromJson(response.body().string(), Map.class);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return responseObject;
	}
	
	/**
	 * Uses the same id lookup and GET check as get. Each of the four filters is added only when
	 * non-empty, and no combination is rejected, so a request carrying only the credentials,
	 * page_no and subcd_include_yn is still sent.
	 */
	public Object getPrc(String apiId, String wsteCode, String gntp, String remk, String wsteType, String pageNo, String fromDate, String toDate, String subcdIncludeYn) {
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			EmisApiId emisApiId = EmisApiId.fromString(apiId);
			
			if(emisApiId == null) {
				emisApiId = EmisApiId.getEmisApiId(apiId);
			}
			
			if(emisApiId == null || !"GET".equals(EmisApiIdAdvanced.findByApiId(emisApiId).name())) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc815\ubcf4\uc5f0\uacc4ID' \ub610\ub294 '\uc778\ud130\ud398\uc774\uc2a4ID' \uc785\ub2c8\ub2e4.\"}";
			}
			
			requestURL += "/select" + emisApiId;
			
			Map reqMap = new HashMap();
			
			reqMap.put("entn_lkcd", properties.entnLkcd);
			reqMap.put("api_cert_key", properties.apiCertKey);
			
			if(wsteCode != null && !"".equals(wsteCode)) {
				reqMap.put("wste_code", wsteCode);
			}
			
			if(gntp != null && !"".equals(gntp)) {
				reqMap.put("gntp", gntp);
			}
			
			if(remk != null && !"".equals(remk)) {
				reqMap.put("remk", remk);
			}
			
			if(wsteType != null && !"".equals(wsteType)) {
				reqMap.put("wste_type", wsteType);
			}
			
			// Unlike get, any pageNo is accepted here. An absent value becomes N.
			if(pageNo != null && !"".equals(pageNo)) {
				reqMap.put("page_no", pageNo);
			}else {
				reqMap.put("page_no", "N");
			}
			
			// The dates are sent only as a pair, with no req_type rule applied.
			if(fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				reqMap.put("period_from_date", fromDate);
				reqMap.put("period_to_date", toDate);
			}
			
			if(subcdIncludeYn != null && !"".equals(subcdIncludeYn)) {
				reqMap.put("subcd_include_yn", subcdIncludeYn);
			}else {
				reqMap.put("subcd_include_yn", "N");
			}
			
			// A new client is built per call with a 60-second read timeout.
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqMap)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			// Parsed into a Map, and a body that is not JSON yields null through the catch.
			responseObject = gson.fromJson(response.body().string(), Map.class);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return responseObject;
	}
	
	/**
	 * Paged lookup with an optional firm_name filter. Unlike the other queries, it sends neither
	 * req_type nor subcd_include_yn.
	 */
	public Object getBas(String apiId, String pageNo, String firm_name) {
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			EmisApiId emisApiId = EmisApiId.fromString(apiId);
			
			if(emisApiId == null) {
				emisApiId = EmisApiId.getEmisApiId(apiId);
			}
			
			if(emisApiId == null || !"GET".equals(EmisApiIdAdvanced.findByApiId(emisApiId).name())) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc815\ubcf4\uc5f0\uacc4ID' \ub610\ub294 '\uc778\ud130\ud398\uc774\uc2a4ID' \uc785\ub2c8\ub2e4.\"}";
			}
			
			requestURL += "/select" + emisApiId;
			
			Map reqMap = new HashMap();
			
			reqMap.put("entn_lkcd", properties.entnLkcd);
			reqMap.put("api_cert_key", properties.apiCertKey);
			
			// An absent pageNo becomes N, and any other value is passed through.
			if(pageNo != null && !"".equals(pageNo)) {
				reqMap.put("page_no", pageNo);
			}else {
				reqMap.put("page_no", "N");
			}
			
			if(firm_name != null && !"".equals(firm_name)) {
				reqMap.put("firm_name", firm_name);
			}
			
			// A new client is built per call with a 60-second read timeout.
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqMap)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			responseObject = gson.fromJson(response.body().string(), Map.class);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return responseObject;
	}
	
	/**
	 * An id that is missing or not a PUT entry throws inside the try, so the caller receives null
	 * rather than a 9011 string.
	 */
	public Object put(String apiId, Object message) {
		Object responseObject = null;
		try {
    		String requestURL = properties.requestURL;
			EmisApiId emisApiId = EmisApiId.fromString(apiId);
			
			if(emisApiId == null) {
				emisApiId = EmisApiId.getEmisApiId(apiId);
			}
			
			if(emisApiId == null || !"PUT".equals(EmisApiIdAdvanced.findByApiId(emisApiId).name())) {
				throw new Exception("\uc798\ubabb\ub41c \uc815\ubcf4\uc5f0\uacc4ID \ub610\ub294 \uc778\ud130\ud398\uc774\uc2a4ID \uc785\ub2c8\ub2e4.");
			}
			
			// The target is the base URL plus "/insert" plus the id's toString form.
			requestURL += "/insert" + emisApiId;
			
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			// message must serialize to a JSON object, or getAsJsonObject throws and null is
			// returned. api_cert_key is added, or overwrites a field of that name, while entn_lkcd
			// is not sent.
			JsonObject reqJson = gson.toJsonTree(message).getAsJsonObject();
			reqJson.addProperty("api_cert_key", properties.apiCertKey);
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.put(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqJson)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			// The reply is parsed into a Map whatever the HTTP status.
			responseObject = gson.fromJson(response.body().string(), Map.class);
    	}catch(Exception e) {
    		e.printStackTrace();
    	}
	
		return responseObject;
	}
	
	/**
	 * Manual check with every filter absent, so req_type, page_no and subcd_include_yn are all
	 * sent as N.
	 */
	public static void main(String[] args) {
		EmisConsumer consumer = new EmisConsumer();
		System.out.println(consumer.get("API-IFR-EG-001", null, null, null, null, null, null));
	}
}
