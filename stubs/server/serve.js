// Runs a stand-in's HTTP server (backend.js, ../chat/chat.js) on 127.0.0.1: prints
// "LISTENING <port>" when ready and stops on SIGTERM/SIGINT, or when its stdin is a pipe that the
// parent closes.
'use strict';

const fs = require('fs');

function serve(server, port) {
  const stop = () => {
    server.close(() => process.exit(0));
    // Open keep-alive connections would hold close() back; don't wait for them.
    setTimeout(() => process.exit(0), 500).unref();
  };
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
  // Only a pipe tells that the parent is gone when it closes; /dev/null or a terminal does not.
  try {
    const st = fs.fstatSync(0);
    if (st.isFIFO() || st.isSocket()) {
      process.stdin.on('end', stop);
      process.stdin.on('close', stop);
      process.stdin.resume();
    }
  } catch (e) {
    // no stdin: nothing to watch
  }
  server.listen(port, '127.0.0.1', () => {
    process.stdout.write(`LISTENING ${server.address().port}\n`);
  });
}

module.exports = { serve };
