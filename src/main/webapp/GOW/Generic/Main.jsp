<%-- The portal's main page, where WebFlow.Servlets.ClientPull sends the browser. --%>
<html>
<head><title>Gateway portal</title></head>
<body>
<h1>Gateway portal</h1>
<%= new java.util.Date() %>
<ul>
<li><a href="/MiraLix/servlet/ccm.test.HelloWorldExample">MiraLix: Hello</a>
<li><a href="/MiraLix/servlet/ccm.test.formInputTest">MiraLix: form input test</a>
</ul>
</body>
</html>
