/*
 * Stand-in for the host program's dec.Info: a declaration's data, filled by
 * the host, as the declaration plug-ins read it.
 */
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info {
	public String _luna = "", _an = "", _rec = "", _version = "",
			_sumaControl = "", _cif = "", _denumire = "", _adresa = "",
			_telefon = "", _fax = "", _mail = "", _numeDeclar = "",
			_prenumeDeclar = "", _functieDeclar = "";
	public Map<String, String> _values = new HashMap<>();

	public String getValue(String name) {
		return _values.getOrDefault(name, "");
	}
}
