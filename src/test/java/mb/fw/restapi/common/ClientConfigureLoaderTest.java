/*
 * Checks that ClientConfigureLoader fields hold the test settings, and that modify writes a value
 * which a newly built loader then reads.
 */
package mb.fw.restapi.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClientConfigureLoaderTest {

	@Test
	public void readsSettingsAndKeepsModifiedValue() throws Exception {
		ClientConfigureLoader loader = new ClientConfigureLoader();
		assertEquals("http://localhost:18081/api", loader.requestURL);
		assertEquals("TEST-CERT-KEY", loader.apiCertKey);
		assertEquals("100000001", loader.entnLkcd);
		assertEquals("tester", loader.userId);
		assertEquals("secret", loader.password);

		try {
			loader.modify("client.password", "changed");
			assertEquals("changed", new ClientConfigureLoader().password);
		} finally {
			// Runs even when the assertion above fails, so the password goes back to "secret",
			// which the other tests expect in the Basic header.
			loader.modify("client.password", "secret");
		}
		assertEquals("secret", new ClientConfigureLoader().password);
	}
}
