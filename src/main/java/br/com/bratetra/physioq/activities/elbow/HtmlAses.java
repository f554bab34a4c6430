package br.com.bratetra.physioq.activities.elbow;

/**
 * The ASES report's page, in Portuguese and in English: the title, the patient-data labels, the
 * pain line, one line per function question and a result box. ResultadoAses draws the patient's
 * data, the answers and the scores over it at fixed points of page 1, so each form fits on it.
 */
public class HtmlAses {
    static String htmlases = "<html>\n<body>\n"
            + "<table width=\"519\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><span style=\"font-weight: bold; font-size: 29px;\">ASES</span><br>\n"
            + "&nbsp;DADOS DO PACIENTE<br>\n<table width=\"508\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Nome:<br>\nE-mail:<br>\nData de Nascimento:<br>\nAnotações:<br>\n</td>\n"
            + "<td>Sexo:<br>\nMembro Avaliado:<br>\nTempo de Tratamento:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n</tr>\n</table>\n<br>\n<br>\n<br>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td>Dor hoje (0 = nenhuma, 10 = a pior possível):</td>\n</tr>\n</table>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td>Função: 0 = incapaz, 1 = muita dificuldade, 2 = alguma dificuldade, 3 = sem dificuldade</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"11\" cellspacing=\"2\">\n"
            + "<tr>\n<td>1. Vestir um casaco:</td>\n<td>6. Prateleira alta:</td>\n</tr>\n"
            + "<tr>\n<td>2. Dormir do lado afetado:</td>\n<td>7. Levantar 4,5 kg:</td>\n</tr>\n"
            + "<tr>\n<td>3. Lavar as costas:</td>\n<td>8. Arremessar bola:</td>\n</tr>\n"
            + "<tr>\n<td>4. Higiene íntima:</td>\n<td>9. Trabalho habitual:</td>\n</tr>\n"
            + "<tr>\n<td>5. Pentear o cabelo:</td>\n<td>10. Esporte habitual:</td>\n</tr>\n</table>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"7\" cellspacing=\"2\">\n<tr>\n<td><b>Resultado</b></td>\n</tr>\n"
            + "<tr>\n<td>Dor:</td>\n</tr>\n<tr>\n<td>Função:</td>\n</tr>\n<tr>\n<td>Total:</td>\n</tr>\n</table>\n"
            + "</body>\n</html>\n";

    static String htmlases_en = "<html>\n<body>\n"
            + "<table width=\"519\" border=\"2\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td><span style=\"font-weight: bold; font-size: 29px;\">ASES</span><br>\n"
            + "&nbsp;PATIENT DATA<br>\n<table width=\"508\" border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n"
            + "<td>Name:<br>\nE-mail:<br>\nDate of Birth:<br>\nNotes:<br>\n</td>\n"
            + "<td>Gender:<br>\nLimb assessed:<br>\nTime being treated:<br>\n</td>\n</tr>\n</table>\n<br>\n</td>\n</tr>\n</table>\n<br>\n<br>\n<br>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td>Pain today (0 = none, 10 = worst possible):</td>\n</tr>\n</table>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\" cellspacing=\"2\">\n<tr>\n<td>Function: 0 = unable, 1 = very difficult, 2 = somewhat difficult, 3 = not difficult</td>\n</tr>\n</table>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"6\" cellspacing=\"2\">\n"
            + "<tr>\n<td>1. Put on a coat:</td>\n<td>6. Reach a high shelf:</td>\n</tr>\n"
            + "<tr>\n<td>2. Sleep on the affected side:</td>\n<td>7. Lift 10 lb overhead:</td>\n</tr>\n"
            + "<tr>\n<td>3. Wash back / do up bra:</td>\n<td>8. Throw overhand:</td>\n</tr>\n"
            + "<tr>\n<td>4. Manage toileting:</td>\n<td>9. Do usual work:</td>\n</tr>\n"
            + "<tr>\n<td>5. Comb hair:</td>\n<td>10. Do usual sport:</td>\n</tr>\n</table>\n<br>\n"
            + "<table width=\"520\" border=\"1\" cellpadding=\"7\" cellspacing=\"2\">\n<tr>\n<td><b>Result</b></td>\n</tr>\n"
            + "<tr>\n<td>Pain:</td>\n</tr>\n<tr>\n<td>Function:</td>\n</tr>\n<tr>\n<td>Total:</td>\n</tr>\n</table>\n"
            + "</body>\n</html>\n";
}
