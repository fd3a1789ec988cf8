/*
 * Checks PdfCreator end to end: a declaration's data goes through createPdf into a PDF in a
 * temporary folder, and OpenPDF reads the PDF back. createPdf reports through its returned text,
 * which is empty on success. Each test asserts that text as well as the filled form fields.
 */
package d208;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

public class PdfCreatorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Only the month and rec vary between tests; the year, cif and both _values entries stay
	 * fixed.
	 */
	private Info info(String luna, String rec) {
		Info info = new Info();
		info._an = "2012";
		info._luna = luna;
		info._rec = rec;
		info._cif = "14000482";
		info._values.put("nrben", "3");
		info._values.put("timp", "12600");
		return info;
	}

	private PdfReader create(Info info) throws Exception {
		// newFile fails when the name already exists in the folder, so create can run only once
		// per test.
		File xml = tmp.newFile("d208.xml");
		Files.writeString(xml.toPath(), "<declaratie208/>");
		String pdf = new File(tmp.getRoot(), "d208.pdf").getPath();
		assertEquals("", new PdfCreator().createPdf(info, pdf, xml.getPath(), null));
		return new PdfReader(pdf);
	}

	@Test
	public void writesFilledFormWithXmlAttached() throws Exception {
		PdfReader reader = create(info("06", "1"));
		AcroFields fields = reader.getAcroFields();
		// Month 06 gives semestru 1, and rec "1" gives the X mark in d_rec.
		assertEquals("1", fields.getField("semestru"));
		assertEquals("X", fields.getField("d_rec"));
		assertEquals("14000482", fields.getField("cif"));
		assertEquals("3", fields.getField("nrben"));
		assertEquals("12600", fields.getField("timp"));
		assertEquals("D208_P1.0.0", fields.getField("universalCode"));
		// The XML is looked up by its file name in the catalog's embedded-files name tree.
		assertTrue(PdfNameTree.readTree(reader.getCatalog().getAsDict(PdfName.NAMES)
				.getAsDict(PdfName.EMBEDDEDFILES)).containsKey("d208.xml"));
	}

	@Test
	public void secondSemesterAndErrors() throws Exception {
		AcroFields fields = create(info("12", "0")).getAcroFields();
		// Month 12 gives semestru 2, and rec "0" leaves d_rec empty.
		assertEquals("2", fields.getField("semestru"));
		assertEquals("", fields.getField("d_rec"));

		// The folder nu is never created, so the PDF cannot be written there; createPdf must
		// return that failure as text rather than throw.
		String pdf = new File(tmp.getRoot(), "nu/d208.pdf").getPath();
		assertTrue(new PdfCreator().createPdf(info("06", "0"), pdf, "d208.xml", null)
				.startsWith("eroare creare PDF: java.io.FileNotFoundException"));
	}
}
