// Stand-in for the publisher SDK (the real one can't be had): its online parameters. The real SDK
// fetches them from the publisher's server; this one reads the plain properties file named by the
// system property "sgunity.config", or else the resource /sgunity.properties on the classpath
// (stubs/sdk/resources/sgunity.properties). A key the file lacks answers null.
package com.sg.brironor.pay;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Unity {
	private Properties config = new Properties();

	public Unity() {
		String path = System.getProperty("sgunity.config");
		try {
			InputStream in = path != null ? new FileInputStream(path) : Unity.class.getResourceAsStream("/sgunity.properties");
			if (in != null) {
				config.load(in);
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getConfig(String key) {
		return config.getProperty(key);
	}

	/** Channel name ("huawei", "vivo", "cmcc", ...): key "name". */
	public String getName() {
		return getConfig("name");
	}

	/** Carrier of the SIM: 0 base billing, -1 third party (key "simID"). */
	public int getSimID() {
		return Integer.parseInt(getConfig("simID"));
	}

	/** Price tier: 0 the small price (key "small"). */
	public int getSmall() {
		return Integer.parseInt(getConfig("small"));
	}
}
