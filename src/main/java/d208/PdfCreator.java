package d208;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
	public final static String DECLARATION_name = "d208";

	// 2011-01 P1.0.0 0 2011-12-28
	private static String[] _dateVersionTable = { "2011-01 P1.0.0 0 2011-12-28" };

	public PdfCreator() {
		// Passes the form name and its one date/version entry to the base initializer.
		initialize(DECLARATION_name, _dateVersionTable);
	}

	/**
	 * 
	 * @return 1: zip obtional 0:zip fara optiune -1: fara zip
	 */
	public int getZipOption() {
		return -1;
	}
}
