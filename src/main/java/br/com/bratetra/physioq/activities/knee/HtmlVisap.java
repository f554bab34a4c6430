package br.com.bratetra.physioq.activities.knee;

/**
 * PDF templates of the VISA P report (Portuguese and English): patient data, items 1 to 6 with
 * a blank for the value, items 7 and 8 (parts A, B, C) with a blank row, and the total;
 * resultado_visa_p draws the values over them.
 */
public class HtmlVisap {
    /** Portuguese form. */
    static String htmlvisap = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><b><font size=\"5\">VISA P</font></b><br>\nDADOS DO PACIENTE<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Nome:<br>\nE-mail:<br>\nData de Nascimento:<br>\nAnotações:<br>\n</td>\n"
            + "<td>Sexo:<br>\nMembro Avaliado:<br>\nTempo de Tratamento:<br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><b>Total de pontos:</b><br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>1. Minutos sentado sem dor:<br><br><br></td>\n<td><br></td>\n"
            + "<td>4. Dor no avanço (afundo):<br><br><br></td>\n<td><br></td>\n</tr>\n<tr>\n"
            + "<td>2. Dor ao descer escadas:<br><br><br></td>\n<td><br></td>\n"
            + "<td>5. Dificuldade para agachar:<br><br><br></td>\n<td><br></td>\n</tr>\n<tr>\n"
            + "<td>3. Dor ao estender o joelho:<br><br><br></td>\n<td><br></td>\n"
            + "<td>6. Dor em 10 saltos em uma perna:<br><br><br></td>\n<td><br></td>\n</tr>\n</table>\n"
            + "<br>\n<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr>\n<td>7. Prática de esporte:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr>\n<td>8A. Sem dor no esporte:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr>\n<td>8B. Dor que não impede o esporte:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n"
            + "</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8C. Dor que impede o esporte:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n<br>\n<br>\n<br>\n</body>\n</html>\n";
    /** English form. */
    static String htmlvisap_en = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><b><font size=\"5\">VISA P</font></b><br>\nPATIENT DATA<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Name:<br>\nE-mail:<br>\nDate of Birth:<br>\nNotes:<br>\n</td>\n<td>Gender:<br>\n"
            + "Limb assessed:<br>\nTime being treated:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n"
            + "</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>1. Minutes sitting pain free:<br><br><br></td>\n<td><br></td>\n"
            + "<td>4. Pain on a full lunge:<br><br><br></td>\n<td><br></td>\n</tr>\n<tr>\n"
            + "<td>2. Pain walking downstairs:<br><br><br></td>\n<td><br></td>\n"
            + "<td>5. Problems squatting:<br><br><br></td>\n<td><br></td>\n</tr>\n<tr>\n"
            + "<td>3. Pain on knee extension:<br><br><br></td>\n<td><br></td>\n"
            + "<td>6. Pain on 10 single-leg hops:<br><br><br></td>\n<td><br></td>\n</tr>\n</table>\n"
            + "<br>\n<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr>\n<td>7. Sport or physical activity:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n"
            + "</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8A. No pain in sport:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8B. Pain that does not stop sport:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n"
            + "</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8C. Pain that stops sport:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr align=\"center\">\n<td>\n<h2>RESULT</h2>\n</td>\n</tr>\n<tr align=\"center\">\n"
            + "<td>\n<h2>Total: ________</h2>\n</td>\n</tr>\n</table>\n<br>\n<br>\n<br>\n<br>\n"
            + "</body>\n</html>\n";
}
