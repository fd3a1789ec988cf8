/*
 * Stand-in for the host program's pdf.PdfRoot, written from what the
 * declaration plug-ins call: an A4 page drawn with OpenPDF, fillable fields
 * and the declaration's files attached.
 */
package pdf;

import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot {
	public double defX, defY, defH, defW, defFontS;
	private String _pdfFile, _xmlFile, _attFile;
	private Document _doc;
	private PdfWriter _writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile,
			String attFile);

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		_pdfFile = pdfFile;
		_xmlFile = xmlFile;
		_attFile = attFile;
	}

	public String createDoc(boolean portrait) {
		try {
			_doc = new Document(portrait ? PageSize.A4 : PageSize.A4.rotate());
			_writer = PdfWriter.getInstance(_doc, new FileOutputStream(_pdfFile));
			_doc.open();
		} catch (Exception e) {
			return "eroare creare PDF: " + e.toString();
		}
		return "";
	}

	public double drawParag(String text) throws Exception {
		return drawParag(text, null);
	}

	public double drawParag(String text, Double x) throws Exception {
		return drawParag(text, x, null);
	}

	public double drawParag(String text, Double x, Double y) throws Exception {
		return drawParag(text, x, y, null);
	}

	public double drawParag(String text, Double x, Double y, Double w) throws Exception {
		return drawParag(text, x, y, w, null, 0);
	}

	public double drawParag(String text, Double x, Double y, Double w,
			Double h, int flags) throws Exception {
		Rectangle box = drawBox(x, y, w, h, flags);
		PdfContentByte cb = _writer.getDirectContent();
		cb.beginText();
		cb.setFontAndSize(font(flags), (float) defFontS);
		cb.showTextAligned(PdfContentByte.ALIGN_LEFT, text, box.getLeft() + 2,
				box.getBottom() + 3, 0);
		cb.endText();
		return box.getTop();
	}

	public double drawField(String name, String value, Double x, Double y,
			Double w) throws Exception {
		return drawField(name, value, x, y, w, null, 0);
	}

	public double drawField(String name, String value, Double x, Double y,
			Double w, Double h, int flags) throws Exception {
		Rectangle box = drawBox(x, y, w, h, flags);
		TextField field = new TextField(_writer, box, name);
		field.setText(value);
		field.setFont(font(flags));
		field.setFontSize((float) defFontS);
		_writer.addAnnotation(field.getTextField());
		return box.getTop();
	}

	// the element's box: top at y, borders from flags bits 1, 2, 4, 8; the next line starts below it
	private Rectangle drawBox(Double x, Double y, Double w, Double h, int flags) {
		double left = x == null ? defX : x;
		double top = y == null ? defY : y;
		defY = top - (h == null ? defH : h);
		Rectangle box = new Rectangle((float) left, (float) defY,
				(float) (left + (w == null ? defW : w)), (float) top);
		box.setBorder(flags & 15);
		box.setBorderWidth(0.5f);
		_writer.getDirectContent().rectangle(box);
		return box;
	}

	private BaseFont font(int flags) throws Exception {
		return BaseFont.createFont((flags & 128) != 0 ? BaseFont.HELVETICA_BOLD
				: BaseFont.HELVETICA, BaseFont.WINANSI, false);
	}

	public String finalizeDoc() {
		try {
			for (String file : new String[] { _xmlFile, _attFile }) {
				if (file == null)
					continue;
				String name = new File(file).getName();
				_writer.addFileAttachment(name, null, file, name);
			}
			_doc.close();
		} catch (Exception e) {
			return "eroare finalizare PDF: " + e.toString();
		}
		return "";
	}
}
