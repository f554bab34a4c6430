package br.com.bratetra.physioq.activities.ankle;

/**
 * PDF templates of the VISA-A report, Portuguese and English: title, patient-data labels, one box per
 * question and a result box. resultado_visa_a draws the answers and the total over them.
 */
public class HtmlVisaA {
    /** Portuguese form. */
    static String htmlvisaa =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>VISA-A</b><br>\n" +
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
            "<tr><td>1. Por quantos minutos sente rigidez no tendão de Aquiles ao levantar?</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Já aquecido, sente dor ao alongar o tendão na beira de um degrau? (10 = sem dor)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Após andar 30 minutos no plano, sente dor nas 2 horas seguintes? (10 = sem dor)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Sente dor ao descer escadas em ritmo normal? (10 = sem dor)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Sente dor ao elevar o calcanhar 10 vezes em uma perna? (10 = sem dor)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Quantos saltos em uma perna consegue dar sem dor? (0 a 10)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Pratica esporte ou outra atividade física atualmente?</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Responda apenas A, B ou C.</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Resultado</h2></td></tr>\n" +
            "<tr><td>Total de pontos: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";

    /** English form. */
    static String htmlvisaa_en =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>VISA-A</b><br>\n" +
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
            "<tr><td>1. For how many minutes do you have stiffness in the Achilles region on first getting up?</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Once warmed up, do you have pain stretching the Achilles tendon over the edge of a step? (10 = no pain)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. After walking on flat ground for 30 minutes, do you have pain within the next 2 hours? (10 = no pain)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Do you have pain walking downstairs with a normal gait? (10 = no pain)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Do you have pain during or after 10 single leg heel raises? (10 = no pain)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. How many single leg hops can you do without pain? (0 to 10)</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Are you currently undertaking sport or other physical activity?</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Please complete EITHER A, B or C.</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Result</h2></td></tr>\n" +
            "<tr><td>Total: ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";
}
