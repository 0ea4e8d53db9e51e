// The PDT pages' help button: opens the help page in a window of its own
function showHelp(url) {
    window.open(url, "help", "width=500,height=400,scrollbars=yes");
}
