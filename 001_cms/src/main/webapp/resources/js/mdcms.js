/* Shows the value input that the type of the chosen custom field asks for. */
function mdShowCustom(select) {
	var types = {};
	select.parentNode.getAttribute('data-types').split(',').forEach(function (entry) {
		var pair = entry.split('=');
		types[pair[0]] = pair[1];
	});
	var typeAndSize = (types[select.value] || ';').split(';');
	var decimals = typeAndSize[1] ? parseInt(typeAndSize[1].substring(3), 10) : 0;
	var shown = typeAndSize[0] === 'N' ? (decimals > 0 ? 'amountValue' : 'numberValue')
		: {A: 'textValue', B: 'booleanValue', D: 'dateValue', T: 'timeValue'}[typeAndSize[0]];
	['textValue', 'numberValue', 'amountValue', 'booleanValue', 'dateValue', 'timeValue'].forEach(function (id) {
		document.getElementById('f:' + id).style.display = id === shown ? '' : 'none';
	});
}
