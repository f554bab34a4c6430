package br.com.bratetra.physioq.activities.ankle;

/**
 * PDF templates of the LEFS report, Portuguese and English: title, patient-data labels and the 20
 * activities; then the result box.
 */
public class HtmlLefs {
    /** Portuguese, the 20 activities. */
    static String htmllefs =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>LEFS</b><br>\n" +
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
            "<tr><td>1. Trabalho, tarefas de casa ou escola</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Passatempos, lazer ou esportes</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Entrar ou sair do banho</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Andar entre os cômodos</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Calçar sapatos ou meias</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Agachar</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Levantar um objeto do chão</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Atividades leves em casa</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. Atividades pesadas em casa</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>10. Entrar ou sair do carro</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>11. Andar 2 quarteirões</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>12. Andar 1,5 km</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>13. Subir ou descer 10 degraus</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>14. Ficar em pé por 1 hora</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>15. Ficar sentado por 1 hora</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>16. Correr em terreno plano</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>17. Correr em terreno irregular</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>18. Virar bruscamente correndo</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>19. Saltitar</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>20. Virar-se na cama</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** Portuguese result box. */
    static String htmllefs2 =
            "<html>\n" +
            "<body>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Resultado</h2></td></tr>\n" +
            "<tr><td>Total de pontos (0-80): ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";

    /** English, the 20 activities. */
    static String htmllefs_en =
            "<html>\n" +
            "<head>\n" +
            "<title></title>\n" +
            "</head>\n" +
            "<body>\n" +
            "<table width=\"519\" border=\"2\" cellpadding=\"2\">\n" +
            "<tr>\n" +
            "<td><b>LEFS</b><br>\n" +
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
            "<tr><td>1. Usual work, housework or school activities</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>2. Usual hobbies, recreation or sport</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>3. Getting into or out of the bath</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>4. Walking between rooms</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>5. Putting on shoes or socks</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>6. Squatting</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>7. Lifting an object from the floor</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>8. Light activities around the home</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>9. Heavy activities around the home</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>10. Getting into or out of a car</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>11. Walking 2 blocks</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>12. Walking a mile</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>13. Going up or down 10 stairs</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>14. Standing for 1 hour</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>15. Sitting for 1 hour</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>16. Running on even ground</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>17. Running on uneven ground</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>18. Making sharp turns while running fast</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>19. Hopping</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "<table width=\"521\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td>20. Rolling over in bed</td></tr>\n" +
            "<tr><td><br></td></tr>\n" +
            "</table>\n" +
            "<br>\n" +
            "</body>\n" +
            "</html>\n";

    /** English result box. */
    static String htmllefs2_en =
            "<html>\n" +
            "<body>\n" +
            "<table width=\"520\" border=\"1\" cellpadding=\"2\">\n" +
            "<tr><td><h2>Result</h2></td></tr>\n" +
            "<tr><td>Total (0-80): ________</td></tr>\n" +
            "</table>\n" +
            "</body>\n" +
            "</html>\n";
}
