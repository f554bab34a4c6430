/*
 * Keeps three fixed HTML page templates, one per language, as static Strings and has no methods;
 * code in this package reads them directly. Each template has a bordered header and then eleven
 * tables. The header holds a title and a two-column label table. The eleven tables are ten
 * numbered sections and a result box, each with a bold title row and a blank second row. The blank
 * rows carry no data. Their heights, set by line breaks or by empty divs with a fixed line-height,
 * fix where each later box lands on the rendered page.
 */
package br.com.bratetra.physioq.activities.neke;

/**
 * The NDI report's two pages, in Portuguese, English and German: the title, the patient-data
 * labels, a box per section with room for the answer, and a result box. ResultadoNdi draws
 * sections 1 to 7 over page 1 and sections 8 to 10 and the score over page 2, so the forms break
 * between them. The Portuguese and English headers are HtmlKujala's, one line lower, beside
 * ResultadoNdi's drawn patient data; section 3 and the result box sit so that their drawn
 * answer and score clear the row lines.
 */
public class HtmlNdi {
    /**
     * Portuguese template. Blank rows hold two line breaks in sections 1, 5, 6 and 9, and three in
     * sections 2, 4, 7, 8 and 10. Section 3 instead holds one empty div at 51pt line-height, so
     * its height is set in points rather than in text lines. A 13pt spacer follows section 2, a
     * 10pt spacer comes before the result box, and the result row holds seven breaks. In HTML flow
     * layout, one added or removed break moves every box below it by one text line.
     */
    static String htmlndi = "<html>\n<body>\n"
            + "<br>\n<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">NDI</span><br>\nDADOS DO PACIENTE<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Nome:<br>\nE-mail:<br>\nData de Nascimento:<br>\nAnotações:<br>\n</td>\n<td>Sexo:<br>\n"
            + "Membro Avaliado:<br>\nTempo de Tratamento:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n"
            + "</tr>\n</table>\n"
            + "<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>1. Intensidade da dor</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>2. Cuidados pessoais</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<div style=\"line-height: 13pt;\">&nbsp;</div>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>3. Levantar coisas</b></td>\n</tr>\n<tr>\n<td><div style=\"line-height: 51pt;\">&nbsp;</div></td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>4. Leitura</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>5. Dores de cabeça</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>6. Prestar atenção</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>7. Trabalho</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>8. Dirigir automóveis</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>9. Dormir</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>10. Diversão</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<div style=\"line-height: 10pt;\">&nbsp;</div>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>Resultado:</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "</body>\n</html>\n";

    /**
     * English template, matching the Portuguese one element for element. It has the same leading
     * break, the same 519px header with its 508px inner table and the same break count in every
     * section. It also has the 13pt and 10pt spacers, the 51pt div in section 3 and seven breaks
     * in the result row; only the titles and labels differ. A spacing edit to one of these two
     * templates must be copied to the other to keep them alike. A translated label long enough to
     * wrap in its column adds a header line and pushes every section down.
     */
    static String htmlndi_en = "<html>\n<body>\n"
            + "<br>\n<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">NDI</span><br>\nPATIENT DATA<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Name:<br>\nE-mail:<br>\nDate of Birth:<br>\nNotes:<br>\n</td>\n<td>Gender:<br>\n"
            + "Limb assessed:<br>\nTime being treated:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n"
            + "</tr>\n</table>\n"
            + "<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>1. Pain intensity</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>2. Personal care</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<div style=\"line-height: 13pt;\">&nbsp;</div>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>3. Lifting</b></td>\n</tr>\n<tr>\n<td><div style=\"line-height: 51pt;\">&nbsp;</div></td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>4. Reading</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>5. Headaches</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>6. Concentration</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>7. Work</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>8. Driving</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>9. Sleeping</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>10. Recreation</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<div style=\"line-height: 10pt;\">&nbsp;</div>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>Result:</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "</body>\n</html>\n";

    /**
     * German template, spaced differently from the other two. It has no break before the header,
     * uses width attributes instead of style widths, puts a non-breaking space before the data
     * heading and has two breaks after the header instead of one. Section 3 uses three plain
     * breaks rather than the 51pt div. Plain breaks replace the 13pt and 10pt spacers after
     * sections 2 and 10, and the result row holds six breaks, not seven. The other rows keep their
     * two- or three-break heights, so spacing edits to the Portuguese or English text do not reach
     * this one.
     */
    static String htmlndi_de = "<html>\n<body>\n"
            + "<table width=\"519\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><span style=\"font-weight: bold; font-size: 29px;\">NDI</span><br>\n"
            + "&nbsp;PATIENTENDATEN<br>\n<table width=\"508\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Name:<br>\nE-mail:<br>\nGeburtsdatum:<br>\nNotizen:<br>\n</td>\n"
            + "<td>Geschlecht:<br>\nExtremität:<br>\nBehandlungsdauer:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n</tr>\n</table>\n<br>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>1. Schmerzintensität</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>2. Körperpflege</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>3. Heben</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>4. Lesen</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>5. Kopfschmerzen</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>6. Konzentration</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>7. Arbeit</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>8. Autofahren</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>9. Schlafen</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>10. Freizeit</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><b>Ergebnis:</b></td>\n</tr>\n<tr>\n<td><br>\n<br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n"
            + "</body>\n</html>\n";
}
