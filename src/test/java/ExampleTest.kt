/*
 * Checks the text `main` prints for three sample files by sending standard output to a buffer.
 * JUnit makes a new instance for each test, so `main` runs again for every test. The first three
 * captured lines must be the files' extension lists, and every later line must be a dialect
 * update.
 */
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ExampleTest {
  private val lines = ByteArrayOutputStream().also {
    val stdout = System.out
    System.setOut(PrintStream(it))
    main(arrayOf("a.sql=MySQL", "b.sql", "c.txt"))
    System.setOut(stdout)
  }.toString().trimEnd().lines()

  @Test
  fun documentExtensions() {
    assertEquals(listOf("[SqlDialectDocumentExtension(dialectId=MySQL)]", "[]", "[]"), lines.take(3))
  }

  @Test
  fun dialectUpdates() {
    assertEquals(listOf("SqlDialectUpdate(fileId=VirtualFileId(name=a.sql), dialectId=MySQL)"), lines.drop(3))
  }
}
