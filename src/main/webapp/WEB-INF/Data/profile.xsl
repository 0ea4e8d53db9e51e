<?xml version="1.0"?>
<!-- The user's profile (Descriptors/users/<user>/profile.xml, written by entry.EntryBean) as an HTML page -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/registeredUser">
    <html>
      <head><title>User Profile</title></head>
      <body>
        <h2>User Profile</h2>
        <xsl:apply-templates select="User"/>
        <p>Last update: <xsl:value-of select="@lastUpdate"/></p>
      </body>
    </html>
  </xsl:template>
  <xsl:template match="User">
    <h3><xsl:value-of select="concat(Person/title, ' ', Person/firstName, ' ', Person/middleName, ' ', Person/lastName)"/></h3>
    <table border="1">
      <xsl:for-each select="*[not(*)] | */*">
        <tr><th align="left"><xsl:value-of select="name()"/></th><td><xsl:value-of select="."/></td></tr>
      </xsl:for-each>
    </table>
  </xsl:template>
</xsl:stylesheet>
