/*
 * Tests TrtmConsumer against the mock server. Its main program is expected to send a lookup with
 * req_type A. Invalid get arguments must give a 9011 answer with no request. put must send a
 * report with api_cert_key added, while a lookup id gives null.
 */
package mb.fw.restapi.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import mb.fw.restapi.message.T400_5001_01_ListReq;

public class TrtmConsumerTest extends MockServerSupport {

	@Test
	public void mainPrintsTreatmentAnswer() throws Exception {
		answer(1);
		assertTrue(printed(TrtmConsumer.class).contains("resultCode=0000"));

		Map<String, Object> body = received("POST", "/selectT400_4001_13");
		assertLookupDefaults(body, "A");
	}

	@Test
	public void wrongArgumentsAre9011AndNothingIsSent() {
		TrtmConsumer consumer = new TrtmConsumer();
		assert9011(consumer.get("API-IFR-MG-999", null, null, null, null, null, null));
		assert9011(consumer.get("API-IFR-MP-001", null, null, null, null, null, null));
		// As with the other consumers, manf_nums, page_no and the period are rejected with
		// req_type N, and the unknown req_type X is rejected too.
		assert9011(consumer.get("API-IFR-MG-004", "2043827165", "N", null, null, null, null));
		assert9011(consumer.get("API-IFR-MG-004", null, "X", null, null, null, null));
		assert9011(consumer.get("API-IFR-MG-004", null, "N", "2", null, null, null));
		assert9011(consumer.get("API-IFR-MG-004", null, "N", null, "20200101", "20201231", null));
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void reportSendsMessageWithCertKey() throws Exception {
		answer(1);
		T400_5001_01_ListReq message = new T400_5001_01_ListReq();
		message.setManf_nums("2043827165");
		message.setRecv_qunt("10");
		// put takes the bare id T400_5001_01 here, which is expected to map to the path
		// insertT400_5001_01.
		assertAnswered(new TrtmConsumer().put("T400_5001_01", message));

		Map<String, Object> body = received("PUT", "/insertT400_5001_01");
		assertEquals("2043827165", body.get("manf_nums"));
		assertEquals("10", body.get("recv_qunt"));
		assertEquals("TEST-CERT-KEY", body.get("api_cert_key"));

		answer(1);
		// An empty message must still be sent with the cert key.
		assertAnswered(new TrtmConsumer().put("T400_5001_01", new T400_5001_01_ListReq()));
		assertEquals("TEST-CERT-KEY", received("PUT", "/insertT400_5001_01").get("api_cert_key"));

		assertNull(new TrtmConsumer().put("API-IFR-MG-004", message));
		// Only the two earlier reports reached the server; the lookup id sent nothing.
		assertEquals(2, server.getRequestCount());
	}
}
