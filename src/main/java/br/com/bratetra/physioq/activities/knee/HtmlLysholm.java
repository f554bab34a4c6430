package br.com.bratetra.physioq.activities.knee;

/**
 * PDF templates of the LYSHOLM report (Portuguese and English): patient data, the eight
 * questions with a blank row for the answer, the total and the rating box; ResultadoLysholm draws
 * the answers over them.
 */
public class HtmlLysholm {
    /** Portuguese form. */
    static String htmllysholm = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">LYSHOLM</span><br>\n"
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
            + "<td>3. Travamento:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>4. Instabilidade:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>5. Dor:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>6. Inchaço:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>7. Subir escadas:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8. Agachamento:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><b>Total de pontos:</b><br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Classificação:<br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n</body>\n"
            + "</html>\n";
    /** English form. */
    static String htmllysholm_en = "<html>\n<body>\n"
            + "<table style=\"width: 519px;\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><span style=\"font-weight: bold; font-size: 29px;\">LYSHOLM</span><br>\n"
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
            + "<td>3. Locking:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>4. Instability:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>5. Pain:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>6. Swelling:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>7. Stair climbing:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 521px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>8. Squatting:</td>\n</tr>\n<tr>\n<td><br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td><b>Total:</b><br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n<br>\n"
            + "<table style=\"width: 520px;\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Rating:<br>\n<br>\n<br>\n<br>\n<br>\n</td>\n</tr>\n</table>\n</body>\n</html>\n";
}
