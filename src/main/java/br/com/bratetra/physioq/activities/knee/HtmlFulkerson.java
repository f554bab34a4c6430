package br.com.bratetra.physioq.activities.knee;

/**
 * PDF templates of the Fulkerson report (Portuguese and English): patient data, the seven items
 * with a blank row for the answer, and the result box; ResultadoFulkerson draws the answers over
 * them.
 */
public class HtmlFulkerson {
    /** Portuguese form. */
    static String htmlfulkerson = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">Fulkerson</span><br>\n"
            + "DADOS DO PACIENTE<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Nome:<br>\nE-mail:<br>\nData de Nascimento:<br>\nAnotações:<br>\n</td>\n"
            + "<td>Sexo:<br>\nMembro Avaliado:<br>\nTempo de Tratamento:<br>\n</td>\n</tr>\n</table>\n"
            + "<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>1. Mancar:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>2. Apoio:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>3. Subida de escada:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>4. Agachamento:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>5. Instabilidade:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>6. Dor:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>7. Inchaço:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr align=\"center\">\n<td>\n<h2>Resultado</h2>\n</td>\n</tr>\n<tr align=\"center\">\n"
            + "<td>\n<h2>Total de pontos: ________</h2>\n</td>\n</tr>\n</table>\n<br>\n</body>\n"
            + "</html>\n";
    /** English form. */
    static String htmlfulkerson_en = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">Fulkerson</span><br>\n"
            + "PATIENT DATA<br>\n"
            + "<table style=\"width: 508px;\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Name:<br>\nE-mail:<br>\nDate of Birth:<br>\nNotes:<br>\n</td>\n<td>Gender:<br>\n"
            + "Limb assessed:<br>\nTime being treated:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n"
            + "</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>1. Limp:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>2. Support:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>3. Stair climbing:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>4. Squatting:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>5. Instability:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>6. Pain:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>7. Swelling:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n"
            + "<tr align=\"center\">\n<td>\n<h2>RESULT</h2>\n</td>\n</tr>\n<tr align=\"center\">\n"
            + "<td>\n<h2>Total: ________</h2>\n</td>\n</tr>\n</table>\n<br>\n</body>\n</html>\n";
}
