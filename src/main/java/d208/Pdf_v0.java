/*
 * Lays out a tax information declaration as a PDF by drawing fixed labels and filled form fields,
 * section by section, from the top of the page downward. createPdf first stores the three file
 * paths with setParams and then opens the document with createDoc. After that, it makes a long
 * fixed sequence of drawParag and drawField calls. Inherited defaults defX, defY, defH, defW and
 * defFontS are changed between groups of calls, and lowering defY opens vertical gaps between
 * sections. The y returned by one call is passed to later calls so that several items share a row.
 */
package d208;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot {
	private static String _newLine = System.getProperty("line.separator");
	
	/**
	 * 
	 * @return 1: zip obtional 0:zip fara optiune -1: fara zip
	 */
	public int getZipOption() {
		return -1;
	}


	public String createPdf(Info info, String pdfFile, String xmlFile,
			String attFile) {
		setParams(pdfFile, xmlFile, attFile);
		String txt = "";
		try {
			double y = 0;
			txt = createDoc(true);
			// A non-null, non-empty result from createDoc is treated as an error message and
			// returned before anything is drawn.
			if (txt != null && !txt.equals(""))
				return txt;
			//-----------------------------------------------------------------------------------			
			defX = 110;
			defY = 825;
			defH = 13;
			defW = 100;
			defFontS = 8;
			// The y of this first line is kept so the title on the next call is drawn at the same
			// height as the agency name.
			y = drawParag("Agentia Nationala");
			drawParag("de Administrare", 113.0);
			drawParag("Fiscala", 127.0);

			defFontS = 12;
			drawParag("DECLARATIE INFORMATIVA", 240.0, y, null, null, 128);
			drawParag("privind impozitul pe veniturile din transferul", 210.0,
					null, null, null, 128);
			y = drawParag("proprietatilor imobiliare din patrimoniul personal",
					200.0, null, null, null, 128);
			defFontS = 32;
			drawParag("208", 520.0, y, null, null, 128);
			defFontS = 12;
			//-----------------------------------------------------------------------------------
			defY = defY - 20;
			defX = 50;
			String semestru = "";
			// Month "6" or "06" maps to semester 1; any other month text, including "12", maps to
			// semester 2.
			if (info._luna.equals("6") || info._luna.equals("06")) {
				semestru = "1";
			} else {
				semestru = "2";
			}
			// The flag is overwritten on the caller's info object: "1" becomes "X" and every other
			// value becomes empty, so info._rec no longer holds its input after this call.
			info._rec = (info._rec.equals("1") ? "X" : "");
			y = drawField("d_rec", info._rec, null, null, 10.0, null, 15);
			drawParag("Declaratie rectificativa", 70.0, y);
			drawParag("Anul", 210.0, y);
			drawField("an_r", info._an, 250.0, y, 50.0, null, 15);
			drawParag("Semestrul", 320.0, y);
			drawField("semestru", semestru, 380.0, y, 20.0, null, 15);

			// The month goes into its own field, separate from the derived semester drawn on the
			// row above.
			drawField("luna_r", info._luna, null, null, 20.0, 0.0, 1024);
			//-----------------------------------------------------------------------------------
			defY = defY - 20;
			y = drawParag("A. DATE DE IDENTIFICARE A NOTARULUI PUBLIC", null, null, null, null,
					128);
			defFontS = 10;
			drawParag("(suma de control)", 400.0, y);
			drawField("totalPlata_A", info._sumaControl, 480.0, y, 70.0, null,
					15);
			y = drawParag("Cod de Identificare Fiscala");
			drawField("cif", info._cif, 200.0, y, 200.0, null, 15);
			y = drawParag("Denumire/ Nume si prenume");
			drawField("denumire", info._denumire, 200.0, y, 350.0, null, 15);
			y = drawParag("Domiciliul fiscal");
			drawField("adresa", info._adresa, 200.0, y, 350.0, null, 15);
			y = drawParag("Telefon");
			drawField("telefon", info._telefon, 200.0, y, 150.0, null, 15);
			drawParag("Fax", 370.0, y);
			drawField("fax", info._fax, 400.0, y, 150.0, null, 15);
			y = drawParag("E-mail");
			drawField("email", info._mail, 200.0, y, 100.0, null, 15);
			//-----------------------------------------------------------------------------------
			defY = defY - 50;
			defFontS = 12;
			drawParag("B. DATE RECAPITULATIVE PRIVIND IMPOZITUL PE VENITURILE DIN TRANSFERUL",
					null, null, null, null, 128);
			drawParag("PROPRIETATILOR IMOBILIARE DIN PATRIMONIUL PERSONAL", null,
					null, null, null, 128);
			defFontS = 10;

			// Four empty boxes of height 40 with flag 143 sit edge to edge as table columns,
			// starting at defX 50: 50+100=150, 150+130=280 and 280+130=410, so each column starts
			// where the previous one ends.
			y = drawParag("", null, null, 100.0, 40.0, 143);
			drawParag("", 150.0, y, 130.0, 40.0, 143);
			drawParag("", 280.0, y, 130.0, 40.0, 143);
			drawParag("", 410.0, y, 140.0, 40.0, 143);
			drawParag("Nr. beneficiari", 60.0, y, 70.0);
			drawParag("de venit", 70.0, null, 60.0);
			drawParag("Total valoare inscrisa in", 170.0, y, 100.0);
			drawParag("documentul de transfer (lei)", 160.0, null, 100.0);
			drawParag("Total baza de calcul a", 310.0, y, 100.0);
			drawParag("impozitului (lei)", 320.0, null, 90.0);
			drawParag("Total impozit pe venitul din", 420.0, y, 100.0);
			drawParag("transferul proprietatilor imobiliare", 410.0, null, 130.0);
			drawParag("din patrimoiul personal (lei)", 420.0, null, 100.0);

			// Each value is fetched by key from info and drawn with the same x and width as the
			// column box above it, so it lines up under its heading.
			y = drawField("nrben", info.getValue("nrben"), null, null, 100.0, null,
					15);
			drawField("tvalt", info.getValue("tvalt"), 150.0, y, 130.0, null,
					15);
			drawField("tbaza", info.getValue("tbaza"), 280.0, y, 130.0, null,
					15);
			drawField("timp", info.getValue("timp"), 410.0, y, 140.0, null,
					47);
			//-----------------------------------------------------------------------------------
			defY = defY - 50;
			drawParag(
					"Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete");
			defY = defY - 10;
			drawParag("Persoana care face declaratia");
			y = drawParag("Numele");
			drawField("nume_declar", info._numeDeclar, 100.0, y, 200.0, null,
					15);
			drawParag("Semnatura", 350.0, y);
			// An empty box 200 wide and 25 high at x 350 serves as the signature area, and its y
			// places the first-name row.
			y = drawParag("", 350.0, null, 200.0, 25.0, 143);
			drawParag("Prenumele", null, y);
			drawField("prenume_declar", info._prenumeDeclar, 100.0, y, 200.0, null,
					15);
			y = drawParag("Functia");
			drawField("functia_declar", info._functieDeclar, 100.0, y, 200.0, null,
					15);

			//-----------------------------------------------------------------------------------

			defY = defY - 50;
			drawParag("Se completeaza de personalul organului fiscal");
			defY = defY - 10;
			drawParag("Organ fiscal");
			y = drawParag("Numar inregistrare");
			drawParag("Data inregistrarii", 250.0, y);

			drawParag("Numele persoanei care a verificat");

			//-----------------------------------------------------------------------------------
			defY = defY - 50;
			defFontS = 8;
			y = drawParag("Cod M.F.P.14.13.01.13/10i");
			drawParag("Numar operator de date cu caracter peronal 759", 350.0, y);

			//-----------------------------------------------------------------------------------
			defY = defY - 150;
			defFontS = 10;

			y = drawParag("Declaratie_Versiune", null, null, 130.0, null,
					0);
			// The field value is "D208_" followed by info._version; for example, version "1" gives
			// "D208_1".
			drawField("universalCode", "D208_" + info._version, 240.0, y, 100.0);

			//-----------------------------------------------------------------------------------
		} catch (Throwable e) {
			return "eroare scriere PDF: " + e.toString();
		}
		// Reached only when every drawing step finished without throwing; finalizeDoc's result is
		// returned unchanged.
		return finalizeDoc();
	}
}
