/*
 * Reads the REST client's settings from client.properties into public string fields when an
 * instance is built, and can write one key back to that file. The constructor and modify each
 * build their own Commons Configuration file builder. The fields are filled only once, in the
 * constructor, so a value saved through modify shows up only in instances created afterwards.
 */
package mb.fw.restapi.common;

import org.apache.commons.configuration2.Configuration;
import org.apache.commons.configuration2.FileBasedConfiguration;
import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.builder.FileBasedConfigurationBuilder;
import org.apache.commons.configuration2.builder.fluent.Parameters;

public class ClientConfigureLoader {
	public String requestURL;
	public String apiCertKey;
	public String entnLkcd;
	public String userId;
	public String password;
	
	/**
	 * Any failure while loading, such as a missing or unreadable file, is printed and swallowed,
	 * leaving every field null. A key that is absent from the file also leaves its field null,
	 * because getString returns null for it.
	 */
	public ClientConfigureLoader() {
		try {
			init();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the file, sets or replaces the key in memory, then saves the whole configuration back
	 * through the same builder so the change persists.
	 */
	public void modify(String key, String value) throws Exception{
		Parameters params = new Parameters();
		FileBasedConfigurationBuilder<FileBasedConfiguration> builder = new FileBasedConfigurationBuilder<FileBasedConfiguration>(PropertiesConfiguration.class)
		        .configure(params.properties()
		            .setFileName("client.properties"));
		
		Configuration config = builder.getConfiguration();
		
		config.setProperty(key, value);
		builder.save();
	}

	private void init() throws Exception {
		Parameters params = new Parameters();
		FileBasedConfigurationBuilder<FileBasedConfiguration> builder = new FileBasedConfigurationBuilder<FileBasedConfiguration>(PropertiesConfiguration.class)
		        .configure(params.properties()
		            .setFileName("client.properties"));
		
		Configuration config = builder.getConfiguration();
		requestURL = config.getString("rest.request.url");
		apiCertKey = config.getString("client.apiCertKey");
		entnLkcd = config.getString("client.entnlkcd");
		userId = config.getString("client.userid");
		password = config.getString("client.password");
	}
}
