/*
 * Stand-in for the host program's pdf.PdfCreatorRoot: picks a declaration's
 * PDF layout from its table of "<first period yyyy-MM> <version> <N> <date>"
 * rows and has <name>.Pdf_v<N> write the PDF.
 */
package pdf;

import dec.Info;

public class PdfCreatorRoot {
	private String _name;
	private String[] _dateVersionTable;

	public void initialize(String name, String[] dateVersionTable) {
		_name = name;
		_dateVersionTable = dateVersionTable;
	}

	public String createPdf(Info info, String pdfFile, String xmlFile,
			String attFile) {
		String period = info._an + "-" + (info._luna.length() == 1 ? "0" : "")
				+ info._luna;
		String[] row = null;
		for (String line : _dateVersionTable) {
			String[] r = line.split(" ");
			if (r[0].compareTo(period) <= 0)
				row = r;
		}
		if (row == null)
			return "eroare: nu exista format PDF pentru perioada " + period;
		try {
			info._version = row[1];
			PdfRoot pdf = (PdfRoot) Class.forName(_name + ".Pdf_v" + row[2])
					.getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (Exception e) {
			return "eroare creare PDF: " + e.toString();
		}
	}
}
