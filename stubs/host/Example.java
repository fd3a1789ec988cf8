/*
 * Example start: does the host program's part. Loads a declaration's data
 * from a .properties file into dec.Info (a key naming an Info field sets it,
 * any other key is a getValue value) and has d208 write its PDF.
 * Arguments: <pdf to write> <declaration xml> <data .properties>
 */
package host;

import java.io.FileInputStream;
import java.util.Properties;

import dec.Info;

public class Example {
	public static void main(String[] args) throws Exception {
		Properties data = new Properties();
		try (FileInputStream in = new FileInputStream(args[2])) {
			data.load(in);
		}
		Info info = new Info();
		for (String key : data.stringPropertyNames()) {
			try {
				Info.class.getField(key).set(info, data.getProperty(key));
			} catch (NoSuchFieldException e) {
				info._values.put(key, data.getProperty(key));
			}
		}
		String txt = new d208.PdfCreator().createPdf(info, args[0], args[1], null);
		System.out.println(txt.equals("") ? "PDF scris: " + args[0] : txt);
	}
}
