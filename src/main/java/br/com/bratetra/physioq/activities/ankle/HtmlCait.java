package br.com.bratetra.physioq.activities.ankle;

/**
 * PDF templates of the CAIT report, Portuguese and English: title, patient-data labels, one box per
 * item with a line for each ankle, and a result box with both totals.
 */
public class HtmlCait {
    /** Portuguese form. */
    static String htmlcait =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>CAIT</b><br>\n" +
            "DADOS DO PACIENTE<br>\n" +
            "<table width=\"508\" border=\"0\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td>\n" +
            "<td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>1. Sinto dor no tornozelo</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Sinto meu tornozelo INSTÁVEL</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Meu tornozelo fica INSTÁVEL em mudanças bruscas de direção</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Meu tornozelo fica INSTÁVEL ao descer escadas</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Meu tornozelo fica INSTÁVEL apoiado em UMA perna</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Meu tornozelo fica INSTÁVEL quando</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Meu tornozelo fica INSTÁVEL quando</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Quando começo a torcer o tornozelo, consigo parar</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. Depois de torcer, meu tornozelo volta ao normal</td></tr>\n" +
            "<tr><td>Esquerdo:<br>Direito:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Resultado</h2></td></tr>\n" +
            "<tr><td>Direito: ________</td></tr>\n" +
            "<tr><td>Esquerdo: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";

    /** English form. */
    static String htmlcait_en =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>CAIT</b><br>\n" +
            "PATIENT DATA<br>\n" +
            "<table width=\"508\" border=\"0\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td>\n" +
            "<td>Gender:<br>Limb assessed:<br>Time being treated:</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "</td>\n" +
            "</tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>1. I have pain in my ankle</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. My ankle feels UNSTABLE</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. When I make SHARP turns, my ankle feels UNSTABLE</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. When going down stairs, my ankle feels UNSTABLE</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. My ankle feels UNSTABLE when standing on ONE leg</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. My ankle feels UNSTABLE when</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. My ankle feels UNSTABLE when</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. When I start to roll over on my ankle, I can stop it</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. After my ankle rolls over, it returns to normal</td></tr>\n" +
            "<tr><td>Left:<br>Right:</td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Result</h2></td></tr>\n" +
            "<tr><td>Right: ________</td></tr>\n" +
            "<tr><td>Left: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";
}
