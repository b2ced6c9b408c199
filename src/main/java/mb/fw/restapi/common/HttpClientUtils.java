package mb.fw.restapi.common;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;

public class HttpClientUtils {

	/**
	* API 서버 SSL 및 HTTP Basic 인증 설정
	* 
	* @param client : 요청에 사용할 OkHttpClient
	* @param userId : Basic 인증 사용자 ID
	* @param password : Basic 인증 비밀번호
	*/
	public static void sslBasicAuthConfig(OkHttpClient client, String userId, String password) throws Exception {
		/** API 서버의 자체 인증서 허용 **/
		TrustManager[] trustManagers = new TrustManager[] { new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };
		
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, trustManagers, new SecureRandom());
		client.setSslSocketFactory(sslContext.getSocketFactory());
		client.setHostnameVerifier(new HostnameVerifier() {
			@Override
			public boolean verify(String hostname, SSLSession session) {
				return true;
			}
		});
		
		/** 모든 요청에 Basic 인증 헤더 추가 **/
		final String credential = Credentials.basic(userId, password);
		client.interceptors().add(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				return chain.proceed(chain.request().newBuilder().header("Authorization", credential).build());
			}
		});
	}
}
