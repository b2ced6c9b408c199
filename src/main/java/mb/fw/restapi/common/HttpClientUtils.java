package mb.fw.restapi.common;

import java.io.IOException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.tls.OkHostnameVerifier;

public class HttpClientUtils {

	/**
	* API 서버 SSL 및 HTTP Basic 인증 설정
	* 
	* @param client : 요청에 사용할 OkHttpClient
	* @param userId : Basic 인증 사용자 ID
	* @param password : Basic 인증 비밀번호
	*/
	public static void sslBasicAuthConfig(OkHttpClient client, String userId, String password) throws Exception {
		/** API 서버 인증서와 호스트 이름 검증: JVM 신뢰 저장소(자체 인증서는 javax.net.ssl.trustStore 로 지정) **/
		SSLContext sslContext = SSLContext.getInstance("TLS");
		// Null key and trust managers make JSSE use its defaults, so the server certificate must
		// chain to the JVM trust store, which javax.net.ssl.trustStore can replace.
		sslContext.init(null, null, new SecureRandom());
		client.setSslSocketFactory(sslContext.getSocketFactory());
		// The certificate must also name the requested host; a trusted certificate for another
		// host is refused.
		client.setHostnameVerifier(OkHostnameVerifier.INSTANCE);
		
		/** 모든 요청에 Basic 인증 헤더 추가 **/
		final String credential = Credentials.basic(userId, password);
		client.interceptors().add(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// header() replaces any Authorization the caller already set.
				return chain.proceed(chain.request().newBuilder().header("Authorization", credential).build());
			}
		});
	}
}
